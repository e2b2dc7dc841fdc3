// Stand-in for Create's instance types.
package com.simibubi.create.foundation.render;

import com.simibubi.create.content.kinetics.base.RotatingInstance;

import dev.engine_room.flywheel.api.instance.Instance;

public class AllInstanceTypes {
	public static final Instance.Type<RotatingInstance> ROTATING = RotatingInstance::new;
}
