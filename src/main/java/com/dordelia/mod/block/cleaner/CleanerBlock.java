/*
 * Defines a Create kinetic block whose behaviour lives in CleanerBlockEntity, linked through the
 * class and type that IBE asks for. It accepts shafts on every horizontal face but reports a
 * vertical rotation axis, and it drops its own item only when broken with a correct tool.
 */
package com.dordelia.mod.block.cleaner;

import com.dordelia.mod.registry.BlockEntities;
import com.dordelia.mod.registry.ModBlocks;
import com.simibubi.create.content.kinetics.base.HorizontalAxisKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class CleanerBlock extends HorizontalAxisKineticBlock implements IBE<CleanerBlockEntity> {

    public CleanerBlock(Properties props) {
        super(props);
        // New states start on the X horizontal axis; the rotation axis reported below stays Y
        // whatever this property holds.
        this.registerDefaultState(this.defaultBlockState().setValue(HORIZONTAL_AXIS, Direction.Axis.X));
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // All four horizontal faces take a shaft, while up and down never do, which matches the
        // entity refusing to pass rotation vertically.
        return face.getAxis().isHorizontal();
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        // Fixed at Y for every state, so HORIZONTAL_AXIS has no effect on how the kinetic network
        // treats this block.
        return Direction.Axis.Y;
    }

    @Override
    public Class<CleanerBlockEntity> getBlockEntityClass() {
        return CleanerBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends CleanerBlockEntity> getBlockEntityType() {
        return BlockEntities.CLEANER_BLOCK_ENTITY.get();
    }

    // Exige le bon outil pour récolter le bloc
    protected List<ItemStack> getDrops(BlockState pState, LootParams.Builder pParams) {
        // With no tool in the loot parameters the tool is null and nothing drops; otherwise the
        // result is exactly one cleaner item, without reading any loot table.
        ItemStack tool = pParams.getOptionalParameter(LootContextParams.TOOL);
        if (tool != null && tool.isCorrectToolForDrops(pState)) {
            return List.of(new ItemStack(ModBlocks.CLEANER_ITEM.get()));
        }
        return Collections.emptyList();
    }
}
