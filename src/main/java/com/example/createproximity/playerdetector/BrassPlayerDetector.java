/*
 * Brass variant of the detector block: it binds the brass block entity type and turns a
 * right-click into opening the name-list screen.
 */
package com.example.createproximity.playerdetector;

import com.example.createproximity.MyBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BrassPlayerDetector extends PlayerDetector {

    public BrassPlayerDetector(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends PlayerDetectorEntity> getBlockEntityType() {
        return MyBlockEntityTypes.BRASS_PLAYER_DETECTOR.get();
    }

    @Override
    public InteractionResult m_6227_(BlockState stateIn, Level worldIn, BlockPos pos, Player player, InteractionHand handIn,
                                     BlockHitResult hitResult) {
        // SUCCESS is returned on both sides, even when the screen is not opened.
        openConfigScreen(worldIn, pos, player);
        return InteractionResult.SUCCESS;
    }

    private void openConfigScreen(Level world, BlockPos pos, Player player) {
        // Returns early unless the level's f_46443_ flag is set, so the screen opens only on that
        // side and the other side just reports success.
        if (!world.f_46443_)
            return;

        BrassPlayerDetectorScreen.open(world, pos);
    }
}
