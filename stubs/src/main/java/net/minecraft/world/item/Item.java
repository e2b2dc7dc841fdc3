// Stand-in for Minecraft's block item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id) {
	public Component getDescription() { return Component.m_237115_("block." + id.namespace() + "." + id.path()); }
}
