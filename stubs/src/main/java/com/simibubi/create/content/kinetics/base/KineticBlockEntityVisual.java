// Stand-in for Create's kinetic block entity visual.
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;

public abstract class KineticBlockEntityVisual<T extends KineticBlockEntity> {
	private final VisualizationContext context;
	protected final T blockEntity;

	public KineticBlockEntityVisual(VisualizationContext context, T blockEntity, float partialTick) { this.context = context; this.blockEntity = blockEntity; }
	protected VisualizationContext instancerProvider() { return context.instancerProvider(); }
	protected BlockPos getVisualPosition() { return blockEntity.m_58899_(); }
	/**
	 * Only marks each instance as changed, while Create's relight copies the light at the visual's
	 * position into them.
	 */
	protected void relight(Instance... instances) { for (Instance instance : instances) instance.setChanged(); }
	public final void delete() { _delete(); }
	protected abstract void _delete();
	public abstract void updateLight(float partialTick);
	public abstract void collectCrumblingInstances(Consumer<Instance> consumer);
}
