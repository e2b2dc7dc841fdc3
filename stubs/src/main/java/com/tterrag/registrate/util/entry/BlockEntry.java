// Stand-in for Registrate's block entry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * asStack builds the stack from the separately set item field, while Registrate builds it from the
 * registered block.
 */
public class BlockEntry<T extends Block> extends RegistryEntry<T> {
	public Item item;

	public BlockEntry(ResourceLocation id) { super(id); }
	public ItemStack asStack() { return new ItemStack(item); }
}
