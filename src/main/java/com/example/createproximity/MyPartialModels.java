package com.example.createproximity;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

public class MyPartialModels {
    public static final PartialModel RADAR = PartialModel.of(CreateProximity.id("block/radar"));

    /**
     * Empty on purpose: the call only has to load the class, which init() does on the client only.
     */
    public static void register() {
    }
}
