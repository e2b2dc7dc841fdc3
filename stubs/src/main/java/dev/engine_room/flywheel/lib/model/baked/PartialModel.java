// Stand-in for Flywheel's partial model.
package dev.engine_room.flywheel.lib.model.baked;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record PartialModel(ResourceLocation location) {
	public static final List<PartialModel> ALL = new ArrayList<>();

	public static PartialModel of(ResourceLocation location) {
		PartialModel model = new PartialModel(location);
		ALL.add(model);
		return model;
	}
}
