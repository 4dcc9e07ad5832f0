/*
 * Registers two block entity types under the "plague" namespace through a deferred register, each
 * tied to a single block so the game creates that block entity when the block is placed. The
 * builders run lazily, and they call get() on the ModBlocks holders, which works only because
 * blocks are registered before block entity types.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.cleaner.CleanerBlockEntity;
import com.dordelia.mod.block.entity.BloodAnalyzerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "plague");

    /**
     * The null passed to build() is the data-fixer type, so this block entity's saved data gets no
     * data fixing.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BloodAnalyzerBlockEntity>> BLOOD_ANALYZER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("bloodanalyzer", () ->
                    BlockEntityType.Builder.of(BloodAnalyzerBlockEntity::new, ModBlocks.BLOOD_ANALYZER.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CleanerBlockEntity>> CLEANER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("cleaner", () ->
                    BlockEntityType.Builder.of(CleanerBlockEntity::new, ModBlocks.CLEANER.get()).build(null));
}
