// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private final BlockState blockState;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; blockState = state; }
	public void setLevel(Level level) { f_58857_ = level; }
	/**
	 * Reads the level once set, while Minecraft returns its cached state.
	 */
	public BlockState m_58900_() { return f_58857_ == null ? blockState : f_58857_.m_8055_(f_58858_); }
	public BlockPos m_58899_() { return f_58858_; }
	public void tick() {}
}
