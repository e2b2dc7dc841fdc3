// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelReader {
	public final boolean f_46443_;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Player> players = new ArrayList<>();
	public final List<BlockPos> neighbourUpdates = new ArrayList<>(), scheduledTicks = new ArrayList<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }
	public boolean m_5776_() { return f_46443_; }
	public List<Player> m_6907_() { return players; }
	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Only records the position, while Minecraft notifies each neighbour.
	 */
	public void m_46672_(BlockPos pos, Block block) { neighbourUpdates.add(pos); }
	/**
	 * Ignores the delay and records the position, while Minecraft ticks after it.
	 */
	public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(pos); }
	public void tick() { List.copyOf(blockEntities.values()).forEach(BlockEntity::tick); }

	/**
	 * Always returns true and notifies nothing, unlike Minecraft.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockState old = states.put(pos, state);
		if (old == null || old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.m_60734_() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null;
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}
}
