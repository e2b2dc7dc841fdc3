// Stand-in for Minecraft's block entity type.
package net.minecraft.world.level.block.entity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * create gives null for a block that is not in validBlocks, while vanilla create calls the factory
 * without that check.
 */
public record BlockEntityType<T extends BlockEntity>(Factory<T> factory, Set<Block> validBlocks, VisualFactory<T> visual) {
	public T create(BlockPos pos, BlockState state) { return validBlocks.contains(state.m_60734_()) ? factory.create(this, pos, state) : null; }

	public interface Factory<T extends BlockEntity> {
		T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
	}

	public interface VisualFactory<T> {
		Object create(VisualizationContext context, T blockEntity, float partialTick);
	}
}
