// Stand-in for Flywheel's instance.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.lib.model.Models;

public interface Instance {
	void setChanged();
	void delete();

	interface Type<I extends Instance> {
		I create(Models.Model model);
	}
}
