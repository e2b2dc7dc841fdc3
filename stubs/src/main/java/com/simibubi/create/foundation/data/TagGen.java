// Stand-in for Create's tag helpers.
package com.simibubi.create.foundation.data;

import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.world.level.block.Block;

public class TagGen {
	public static <T extends Block> UnaryOperator<CreateRegistrate.BlockBuilder<T>> axeOrPickaxe() {
		// Tags the block when it registers, whereas Create's helper adds the tags in data
		// generation.
		return builder -> builder.onRegister(block -> block.tags.addAll(List.of("minecraft:mineable/axe", "minecraft:mineable/pickaxe")));
	}
}
