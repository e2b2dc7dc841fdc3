/*
 * Registers the andesite and brass detector block entity types on the shared REGISTRATE. Each type
 * pairs its entity constructor with PlayerDetectorVisual and with the one block entry it is valid
 * for. The static fields are set when the class loads, but get() on them gives a type only once
 * registration has run.
 */
package com.example.createproximity;

import com.example.createproximity.playerdetector.AndesitePlayerDetectorEntity;
import com.example.createproximity.playerdetector.BrassPlayerDetectorEntity;
import com.example.createproximity.playerdetector.PlayerDetectorVisual;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class MyBlockEntityTypes {
    /**
     * Both types draw their shaft and radar through PlayerDetectorVisual.
     */
    public static final BlockEntityEntry<AndesitePlayerDetectorEntity> ANDESITE_PLAYER_DETECTOR = CreateProximity.REGISTRATE
            .blockEntity("andesite_player_detector", AndesitePlayerDetectorEntity::new)
            .visual(() -> PlayerDetectorVisual::new)
            .validBlock(MyModBlocks.ANDESITE_PLAYER_DETECTOR)
            .register();

    public static final BlockEntityEntry<BrassPlayerDetectorEntity> BRASS_PLAYER_DETECTOR = CreateProximity.REGISTRATE
            .blockEntity("brass_player_detector", BrassPlayerDetectorEntity::new)
            .visual(() -> PlayerDetectorVisual::new)
            .validBlock(MyModBlocks.BRASS_PLAYER_DETECTOR)
            .register();

    /**
     * Empty on purpose: the call only has to load the class.
     */
    public static void register() {
    }
}
