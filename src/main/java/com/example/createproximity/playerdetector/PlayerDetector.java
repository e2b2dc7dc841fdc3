/*
 * Abstract base for both detector blocks: a Create kinetic block whose state holds a 0–15 POWER
 * and a vertical shaft direction. The shaft and rotation axis follow VERTICAL_DIRECTION. POWER is
 * output as redstone only through the four horizontal faces, which are also the only faces that
 * accept redstone connections. getBlockEntityClass reports the common PlayerDetectorEntity class.
 */
package com.example.createproximity.playerdetector;

import com.simibubi.create.AllShapes;
import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PlayerDetector extends KineticBlock implements IBE<PlayerDetectorEntity> {
    public static final IntegerProperty POWER = IntegerProperty.m_61631_("power", 0, 15);
    /**
     * Limited to UP and DOWN, so the rotation axis is Y in every state.
     */
    public static final DirectionProperty VERTICAL_DIRECTION = DirectionProperty.m_61549_("vertical_direction",
            Direction.UP, Direction.DOWN);

    public PlayerDetector(Properties properties) {
        super(properties);
        // Default state: no power, shaft facing down.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(POWER, 0)
                .m_61124_(VERTICAL_DIRECTION, Direction.DOWN));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);

        // Both properties must be declared here for the defaults set in the constructor to be
        // valid.
        builder.m_61104_(POWER, VERTICAL_DIRECTION);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return state.m_61143_(VERTICAL_DIRECTION).m_122434_();
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // There is a shaft on one face only: the default DOWN puts it underneath, UP puts it on
        // top.
        return face == state.m_61143_(VERTICAL_DIRECTION);
    }

    @Override
    public Class<PlayerDetectorEntity> getBlockEntityClass() {
        return PlayerDetectorEntity.class;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter region, BlockPos pos, Direction direction) {
        // Top and bottom give 0; each horizontal side gives the stored POWER.
        if (direction.m_122434_() == Direction.Axis.Y)
            return 0;
        return state.m_61143_(POWER);
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter region, BlockPos pos, Direction direction) {
        if (direction.m_122434_() == Direction.Axis.Y)
            return 0;
        return state.m_61143_(POWER);
    }

    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        // A null direction never connects.
        return direction != null && direction.m_122434_() != Direction.Axis.Y;
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // The lower box spans the full 16 by 16 footprint up to height 8; the upper box from 8 to
        // 16 is inset by 1 on every side.
        return new AllShapes.Builder(Block.m_49796_(0, 0, 0, 16, 8, 16))
                .add(1, 8, 1, 15, 16, 15)
                .build();
    }
}
