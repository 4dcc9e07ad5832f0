/*
 * Registers the mod's blocks, and the block items that place them, under the "plague" namespace.
 * The blood analyzer and the cleaner are metal blocks that drop only when mined with the correct
 * tool. The three cure blocks are the placed form of the cure fluids: they copy water's block
 * properties and are tied to cure levels 1, 2 and 3. The item suppliers call get() on their
 * blocks, which is valid because items are registered after blocks.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.cleaner.CleanerBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("plague");

    /**
     * Hardness 5 sets the mining time and resistance 6 sets the blast resistance. noOcclusion
     * keeps the block from hiding its neighbors' faces as a full cube would.
     */
    public static final DeferredBlock<BloodAnalyzerBlock> BLOOD_ANALYZER = BLOCKS.register("bloodanalyzer",
            () -> new BloodAnalyzerBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(5.0f, 6.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()));

    /**
     * This item goes into ModItems.ITEMS even though it is declared here, and CLEANER_ITEM does
     * the same.
     */
    public static final DeferredItem<BlockItem> BLOOD_ANALYZER_ITEM = ModItems.ITEMS.register("bloodanalyzer",
            () -> new BlockItem(BLOOD_ANALYZER.get(), new Item.Properties()));

    /**
     * The cleaner is softer than the analyzer (hardness 3 instead of 5). It has no noOcclusion, so
     * it occludes like a full cube.
     */
    public static final DeferredBlock<CleanerBlock> CLEANER = BLOCKS.register("cleaner",
            () -> new CleanerBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()));

    public static final DeferredItem<CleanerBlockItem> CLEANER_ITEM = ModItems.ITEMS.register("cleaner",
            () -> new CleanerBlockItem(CLEANER.get(), new Item.Properties()));

    /**
     * The fluid is looked up lazily through a supplier rather than when the block is built. The
     * second argument is the cure level.
     */
    public static final DeferredBlock<BloodFluidBlock> GREEN_CURE_BLOCK = BLOCKS.register("green_cure_block",
            () -> new BloodFluidBlock(() -> ModFluids.GREEN_CURE_FLUID_SOURCE.get(), 1, BlockBehaviour.Properties.ofFullCopy(Blocks.WATER)));

    public static final DeferredBlock<BloodFluidBlock> BLUE_CURE_BLOCK = BLOCKS.register("blue_cure_block",
            () -> new BloodFluidBlock(() -> ModFluids.BLUE_CURE_FLUID_SOURCE.get(), 2, BlockBehaviour.Properties.ofFullCopy(Blocks.WATER)));

    public static final DeferredBlock<BloodFluidBlock> RED_CURE_BLOCK = BLOCKS.register("red_cure_block",
            () -> new BloodFluidBlock(() -> ModFluids.RED_CURE_FLUID_SOURCE.get(), 3, BlockBehaviour.Properties.ofFullCopy(Blocks.WATER)));
}
