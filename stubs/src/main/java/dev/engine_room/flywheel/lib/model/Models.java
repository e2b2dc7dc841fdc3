// Stand-in for Flywheel's models.
package dev.engine_room.flywheel.lib.model;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public class Models {
	public static Model partial(PartialModel partial) { return new Model(partial); }

	public record Model(PartialModel partial) {
	}
}
