package com.example.createproximity.playerdetector;

import com.example.createproximity.MyBlockEntityTypes;

import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Detects any player in range. Unlike the brass detector it has no screen.
 */
public class AndesitePlayerDetector extends PlayerDetector {

    public AndesitePlayerDetector(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends PlayerDetectorEntity> getBlockEntityType() {
        return MyBlockEntityTypes.ANDESITE_PLAYER_DETECTOR.get();
    }
}
