// Stand-in for Flywheel's simple tickable visual.
package dev.engine_room.flywheel.lib.visual;

import dev.engine_room.flywheel.api.visual.TickableVisual;

public interface SimpleTickableVisual extends TickableVisual {
	void tick(TickableVisual.Context ctx);
}
