// Stand-in for Flywheel's visualization context.
package dev.engine_room.flywheel.api.visualization;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.lib.model.Models;

public class VisualizationContext {
	public VisualizationContext instancerProvider() { return this; }
	public <I extends Instance> Instancer<I> instancer(Instance.Type<I> type, Models.Model model) { return () -> type.create(model); }

	public interface Instancer<I> {
		I createInstance();
	}
}
