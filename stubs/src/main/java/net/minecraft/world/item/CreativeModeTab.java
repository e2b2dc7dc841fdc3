// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, List<Item> items) {
	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;

		public Builder m_257941_(Component title) { this.title = title; return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(title, icon, new ArrayList<>()); }
	}
}
