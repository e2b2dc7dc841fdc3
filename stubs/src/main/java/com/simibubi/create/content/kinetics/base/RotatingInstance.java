// Stand-in for Create's rotating instance.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.lib.model.Models;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class RotatingInstance implements Instance {
	public final Models.Model model;
	public Direction from, facing;
	public Direction.Axis axis;
	public float speed;
	public BlockPos position;
	public boolean changed, deleted;

	public RotatingInstance(Models.Model model) { this.model = model; }
	public RotatingInstance rotateToFace(Direction from, Direction to) { this.from = from; return rotateToFace(to); }
	public RotatingInstance rotateToFace(Direction to) { facing = to; return this; }
	public RotatingInstance setup(KineticBlockEntity blockEntity) { return setup(blockEntity, blockEntity.getSpeed()); }
	public RotatingInstance setPosition(BlockPos position) { this.position = position; return this; }
	public void setChanged() { changed = true; }
	public void delete() { deleted = true; }

	/**
	 * Stores only the speed and the axis, while Create's setup also sets the rotation offset and
	 * the colour.
	 */
	public RotatingInstance setup(KineticBlockEntity blockEntity, float speed) {
		BlockState state = blockEntity.m_58900_();
		this.speed = speed;
		axis = ((KineticBlock) state.m_60734_()).getRotationAxis(state);
		return this;
	}
}
