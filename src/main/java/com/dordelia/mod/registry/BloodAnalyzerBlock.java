/*
 * Block for the blood analyzer: it creates a BloodAnalyzerBlockEntity, ticks it only on the
 * server, opens its menu when used empty-handed and drops its item only to a correct tool. Opening
 * passes the position along, so the client's menu constructor can find the same block entity.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.entity.BloodAnalyzerBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public class BloodAnalyzerBlock extends Block implements EntityBlock {
    public BloodAnalyzerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BloodAnalyzerBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The analysis only runs on the server; clients see its progress through the menu.
        if (level.isClientSide || type != BlockEntities.BLOOD_ANALYZER_BLOCK_ENTITY.get()) return null;
        // The type check above means T is the analyzer's type. The two-step cast is needed because
        // the method reference cannot be cast to BlockEntityTicker<T> directly.
        return (BlockEntityTicker<T>) (BlockEntityTicker<BloodAnalyzerBlockEntity>) BloodAnalyzerBlockEntity::serverTick;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof BloodAnalyzerBlockEntity analyzer) {
            // The position is written into the menu's extra data, which BloodAnalyzerMenu's client
            // constructor reads back.
            player.openMenu(analyzer, pos);
        }
        // Both sides report success, so the client swings the arm while only the server opens the
        // menu.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // This is null when the loot context has no tool, which then drops nothing.
        ItemStack tool = params.getOptionalParameter(LootContextParams.TOOL);
        if (tool != null && tool.isCorrectToolForDrops(state)) return List.of(new ItemStack(ModBlocks.BLOOD_ANALYZER_ITEM.get()));
        return List.of();
    }
}
