/*
 * Draws the detector's moving parts as two rotating instances, a half shaft and a radar model,
 * both at the block's visual position. The constructor orients both instances from the block's
 * vertical direction, and each tick re-applies the block entity's speed so they keep turning with
 * it, the radar at half the shaft's rate. Light updates, deletion and crumbling overlays all act
 * on both instances together.
 */
package com.example.createproximity.playerdetector;

import com.example.createproximity.MyPartialModels;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visual.TickableVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.Models;
import dev.engine_room.flywheel.lib.visual.SimpleTickableVisual;

import java.util.function.Consumer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerDetectorVisual extends KineticBlockEntityVisual<PlayerDetectorEntity> implements SimpleTickableVisual {
	private final RotatingInstance shaft;
	private final RotatingInstance radar;

	public PlayerDetectorVisual(VisualizationContext context, PlayerDetectorEntity blockEntity, float partialTick) {
		super(context, blockEntity, partialTick);

		BlockState blockState = blockEntity.m_58900_();
		// The shaft turns from SOUTH to face this direction; the radar is turned by a direction
		// derived from it.
		Direction direction = blockState.m_61143_(PlayerDetector.VERTICAL_DIRECTION);

		shaft = instancerProvider().instancer(AllInstanceTypes.ROTATING, Models.partial(AllPartialModels.SHAFT_HALF)).createInstance();
		shaft.rotateToFace(Direction.SOUTH, direction)
				.setup(blockEntity)
				.setPosition(getVisualPosition());
		shaft.setChanged();

		radar = instancerProvider().instancer(AllInstanceTypes.ROTATING, Models.partial(MyPartialModels.RADAR)).createInstance();
		radar.rotateToFace(direction.m_122424_())
				.setup(blockEntity, radarSpeed())
				.setPosition(getVisualPosition());
		radar.setChanged();
	}

	/**
	 * The radar spins at half the block entity's speed, so 64 RPM gives 32.
	 */
	private float radarSpeed() {
		return blockEntity.getSpeed() / 2f;
	}

	@Override
	public void tick(TickableVisual.Context ctx) {
		// Setup runs again on every tick so speed changes reach both instances, and setChanged
		// flags them for redraw.
		shaft.setup(blockEntity).setChanged();
		radar.setup(blockEntity, radarSpeed()).setChanged();
	}

	@Override
	public void updateLight(float partialTick) {
		relight(shaft, radar);
	}

	@Override
	protected void _delete() {
		shaft.delete();
		radar.delete();
	}

	@Override
	public void collectCrumblingInstances(Consumer<Instance> consumer) {
		consumer.accept(shaft);
		consumer.accept(radar);
	}
}
