/*
 * Declares the two detector blocks through the shared registrate, and calling the empty register()
 * loads the class so both static chains run. Each chain copies properties from the same vanilla
 * block and adds axe-or-pickaxe tags and a plain block item. Once the block instance is
 * registered, the chain also adds a stress impact entry.
 */
package com.example.createproximity;

import com.example.createproximity.playerdetector.AndesitePlayerDetector;
import com.example.createproximity.playerdetector.BrassPlayerDetector;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.Blocks;

public class MyModBlocks {
    /**
     * Stress impact shared by both detectors, handed to Create's stress registry as a supplier.
     */
    private static final double STRESS_IMPACT = 2.0;

    public static final BlockEntry<AndesitePlayerDetector> ANDESITE_PLAYER_DETECTOR = CreateProximity.REGISTRATE
            .block("andesite_player_detector", AndesitePlayerDetector::new)
            .initialProperties(() -> Blocks.f_50276_)
            .transform(TagGen.axeOrPickaxe())
            .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> STRESS_IMPACT))
            .simpleItem()
            .register();

    public static final BlockEntry<BrassPlayerDetector> BRASS_PLAYER_DETECTOR = CreateProximity.REGISTRATE
            .block("brass_player_detector", BrassPlayerDetector::new)
            .initialProperties(() -> Blocks.f_50276_)
            .transform(TagGen.axeOrPickaxe())
            .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> STRESS_IMPACT))
            .simpleItem()
            .register();

    public static void register() {
    }
}
