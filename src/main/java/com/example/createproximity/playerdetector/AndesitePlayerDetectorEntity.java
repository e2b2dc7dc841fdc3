/*
 * Unfiltered detector: the signal is 15 when at least one player passing the selector stands
 * inside the detection box, and 0 otherwise.
 */
package com.example.createproximity.playerdetector;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AndesitePlayerDetectorEntity extends PlayerDetectorEntity {

    public AndesitePlayerDetectorEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    @Override
    int calculateSignal(Level level, BlockPos pos, int detectionRadius) {
        final AABB detectionArea = getDetectionArea(pos, detectionRadius);
        // Players are filtered before the loop, so ones rejected by the selector never trigger the
        // detector.
        final List<? extends Player> playerList = level.m_6907_().stream().filter(EntitySelector.f_20408_).toList();

        for (Player player : playerList) {
            if (detectionArea.m_82393_(player.m_20185_(), player.m_20186_(), player.m_20189_())) {
                // The first match returns at once; one player inside or ten gives the same 15.
                return 15;
            }
        }
        return 0;
    }
}
