// Stand-in for Flywheel's instance: one drawn copy of a model, made by its type.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.lib.model.Models;

public interface Instance {
	void setChanged();
	void delete();

	interface Type<I extends Instance> {
		I create(Models.Model model);
	}
}
