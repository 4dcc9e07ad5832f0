// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalAxisKineticBlock extends Block {
    public static final Property<Direction.Axis> HORIZONTAL_AXIS = new Property<>();
    public HorizontalAxisKineticBlock(Properties properties) { super(properties); }
    /**
     * Both of these are abstract here, whereas Create implements them from the block's horizontal
     * axis.
     */
    public abstract boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face);
    public abstract Direction.Axis getRotationAxis(BlockState state);
}
