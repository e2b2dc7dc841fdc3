// Stand-in for Flywheel's tickable visual.
package dev.engine_room.flywheel.api.visual;

public interface TickableVisual {
	interface Context {
	}
}
