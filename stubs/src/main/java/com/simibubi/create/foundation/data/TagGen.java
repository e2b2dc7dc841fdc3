// Stand-in for Create's tag helpers.
package com.simibubi.create.foundation.data;

import java.util.function.UnaryOperator;

import net.minecraft.world.level.block.Block;

public class TagGen {
	public static <T extends Block> UnaryOperator<CreateRegistrate.BlockBuilder<T>> axeOrPickaxe() {
		return builder -> builder.tag("minecraft:mineable/axe", "minecraft:mineable/pickaxe");
	}
}
