/*
 * Checks the cleaner's radius, its cleaning of mud and clots, and how speed and stress switch its
 * protection, including under concurrent updates. It also checks the cleaner's rotation rules,
 * tool-gated drops, the bread fan-blasting type, weighted pressing rolls and what the JEI plugin
 * registers. Each test runs in a fresh TestWorld.
 */
package com.dordelia.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.dordelia.mod.block.cleaner.CleanerBlockEntity;
import com.dordelia.mod.compat.create.BreadFanProcessingType;
import com.dordelia.mod.compat.jei.PlagueJeiPlugin;
import com.dordelia.mod.recipe.PlaguePressingRecipe;
import com.dordelia.mod.registry.*;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;
import com.simibubi.create.content.processing.recipe.*;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.junit.jupiter.api.Test;

class CreateTest {
    final TestWorld w = new TestWorld();

    @Test
    void turningCleanerClearsItsRadiusAndProtectsIt() throws InterruptedException {
        // A mud box spanning x -5..5, y -6..8 and z 15..25 surrounds the cleaner at (0, 1, 20).
        BlockPos at = new BlockPos(0, 1, 20);
        for (int x = -5; x <= 5; x++)
            for (int y = -6; y <= 8; y++)
                for (int z = 15; z <= 25; z++) w.level.setBlock(new BlockPos(x, y, z), Blocks.MUD.defaultBlockState(), 3);
        // At speed 1 the radius is 5 (see radiusAndRotationRules), so the clot 3.5 blocks away
        // along z is removed and the one 6.5 away stays.
        CleanerBlockEntity cleaner = w.cleaner(at, 1);
        PlagueClot inside = w.add(new PlagueClot(w.level, 0, 0, 0), 0.5, 23.5), outside = w.add(new PlagueClot(w.level, 0, 0, 0), 0.5, 26.5);
        w.tickTo(20);
        assertTrue(inside.isRemoved());
        assertFalse(outside.isRemoved());
        // The corner (0, -6, 15) is about 8.6 blocks from the cleaner, outside radius 5, so its
        // mud stays.
        assertTrue(w.level.getBlockState(new BlockPos(0, -6, 15)).is(Blocks.MUD));
        int dirt = 0;
        for (int x = -5; x <= 5; x++)
            for (int y = -6; y <= 8; y++)
                for (int z = 15; z <= 25; z++) dirt += w.level.getBlockState(new BlockPos(x, y, z)).is(Blocks.DIRT) ? 1 : 0;
        assertTrue(dirt > 0);
        // Protection reaches exactly 5 blocks along z and stops at 6.
        assertTrue(CleanerBlockEntity.isPosProtected(w.level, at.offset(0, 0, 5)));
        assertFalse(CleanerBlockEntity.isPosProtected(w.level, at.offset(0, 0, 6)));

        // Speed 0 must end protection after a tick.
        cleaner.setSpeed(0);
        w.tick(1);
        assertFalse(CleanerBlockEntity.isPosProtected(w.level, at));
        cleaner.setSpeed(1);
        // With the first value below the second (4 against 8, which is what calculateStressApplied
        // reports), protection is off; 16 against 8 brings it back.
        cleaner.updateFromNetwork(4, 8, 2);
        w.tick(1);
        assertFalse(CleanerBlockEntity.isPosProtected(w.level, at));
        cleaner.updateFromNetwork(16, 8, 2);
        w.tick(1);
        assertTrue(CleanerBlockEntity.isPosProtected(w.level, at));
        // Another thread (the client's, in a single-player world) turns a cleaner on and off meanwhile.
        CleanerBlockEntity other = w.cleaner(at.offset(0, 0, 40), 1);
        Thread client = new Thread(() -> {
            for (int i = 0; i < 200_000; i++) {
                other.setSpeed(i % 2);
                other.tick();
            }
        });
        client.start();
        for (int i = 0; i < 200_000; i++) assertTrue(CleanerBlockEntity.isPosProtected(w.level, at));
        client.join();
        w.level.setBlock(at, Blocks.AIR.defaultBlockState(), 3);
        assertFalse(CleanerBlockEntity.isPosProtected(w.level, at));
    }

    @Test
    void radiusAndRotationRules() {
        CleanerBlockEntity cleaner = w.cleaner(new BlockPos(0, 1, 30), 0);
        // Pairs of speed and expected radius, including a negative and a large speed.
        float[][] radii = { { 0, 0 }, { 1, 5 }, { -64, 40.823532f }, { 256, 150 } };
        for (float[] r : radii) {
            cleaner.setSpeed(r[0]);
            assertEquals(r[1], cleaner.getRadius(), 1e-4, "at " + r[0] + " rpm");
        }
        assertEquals(8, cleaner.calculateStressApplied());
        // Rows are dx, dy, dz of the neighbour and the expected rotation factor: without a source,
        // only the east neighbour turns, at 1.
        int[][] noSource = { { 1, 0, 0, 1 }, { 0, 1, 0, 0 } };
        // With the source east at (1, 1, 30), east and north give 1, west and south give -1 and
        // down gives 0.
        int[][] eastSource = { { 1, 0, 0, 1 }, { -1, 0, 0, -1 }, { 0, 0, 1, -1 }, { 0, 0, -1, 1 }, { 0, -1, 0, 0 } };
        for (int[][] cases : List.of(noSource, eastSource)) {
            for (int[] c : cases)
                assertEquals(c[3], cleaner.propagateRotationTo(null, null, null, new BlockPos(c[0], c[1], c[2]), true, false));
            // A neighbour not connected through axes gives 0 in both states.
            assertEquals(0, cleaner.propagateRotationTo(null, null, null, new BlockPos(1, 0, 0), false, false));
            // The source is set after the first pass, so the second list runs with a source.
            cleaner.setSource(new BlockPos(1, 1, 30));
        }
    }

    @Test
    void blocksDropOnlyToTheRightTool() {
        BlockState cleaner = ModBlocks.CLEANER.get().defaultBlockState();
        List<ItemStack> drops = cleaner.getDrops(new LootParams.Builder(w.level).withParameter(LootContextParams.TOOL, new ItemStack(Items.IRON_PICKAXE)));
        assertSame(ModBlocks.CLEANER_ITEM.get(), drops.get(0).getItem());
        assertTrue(cleaner.getDrops(new LootParams.Builder(w.level).withParameter(LootContextParams.TOOL, new ItemStack(Items.BREAD))).isEmpty());
        assertTrue(cleaner.getDrops(new LootParams.Builder(w.level)).isEmpty());
        assertTrue(ModBlocks.BLOOD_ANALYZER.get().defaultBlockState().is(BlockTags.MINEABLE_WITH_PICKAXE));
    }

    @Test
    void blastingFanTurnsBreadIntoInfectedFlour() {
        BlockPos lava = new BlockPos(0, 1, 40);
        w.level.setBlock(lava, Blocks.LAVA.defaultBlockState(), 3);
        // The lava block's own position selects the bread type; the block above it selects none.
        FanProcessingType fan = FanProcessingType.getAt(w.level, lava);
        assertSame(BreadFanProcessingType.INSTANCE, fan);
        assertNull(FanProcessingType.getAt(w.level, lava.above()));
        // Five bread in gives five infected flour out, one for one.
        ItemStack flour = fan.process(new ItemStack(Items.BREAD, 5), w.level).get(0);
        assertSame(ModItems.INFECTED_FLOUR.get(), flour.getItem());
        assertEquals(5, flour.getCount());
        // After the recipes are replaced by one blasting recipe, a diamond, its output, cannot be
        // processed, while two buckets blast into two diamonds.
        w.level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(ResourceLocation.parse("melt"),
                new BlastingRecipe("", CookingBookCategory.MISC, Ingredient.of(Items.BUCKET), new ItemStack(Items.DIAMOND), 0, 100))));
        assertFalse(fan.canProcess(new ItemStack(Items.DIAMOND), w.level));
        ItemStack blasted = fan.process(new ItemStack(Items.BUCKET, 2), w.level).get(0);
        assertTrue(blasted.is(Items.DIAMOND) && blasted.getCount() == 2);
    }

    /**
     * Fake random source: every float or double roll returns value and every nextInt returns 0,
     * making rolls repeatable.
     */
    static RandomSource rolling(float value) {
        return new RandomSource() {
            public float nextFloat() { return value; }
            public double nextDouble() { return value; }
            public int nextInt(int bound) { return 0; }
        };
    }

    @Test
    void pressingRecipeRollsExactlyOneWeightedOutput() {
        ItemStack first = new ItemStack(Items.DIAMOND), second = new ItemStack(Items.BREAD);
        PlaguePressingRecipe recipe = PlagueRecipes.pressingSerializer.get().getFactory().create(new ProcessingRecipeParams(
                List.of(Ingredient.of(Items.BUCKET)), List.of(new ProcessingOutput(first, 2), new ProcessingOutput(second, 1))));
        assertSame(AllRecipeTypes.PRESSING.getType(), recipe.getType());
        assertSame(PlagueRecipes.pressingSerializer.get(), recipe.getSerializer());
        assertTrue(recipe.rollResults(rolling(0.5f)).get(0).is(Items.DIAMOND));
        assertTrue(recipe.rollResults(rolling(0.8f)).get(0).is(Items.BREAD));
        // With zero weights, or an empty first output, the roll still yields exactly one item, the
        // bread.
        Object[][] cases = { { List.of(new ProcessingOutput(first, 0), new ProcessingOutput(second, 0)), Items.BREAD },
                { List.of(new ProcessingOutput(ItemStack.EMPTY, 1), new ProcessingOutput(second, 1)), Items.BREAD } };
        for (Object[] c : cases) {
            List<ItemStack> rolled = recipe.rollResults((List<ProcessingOutput>) c[0], rolling(0.2f));
            assertEquals(1, rolled.size());
            assertSame(c[1], rolled.get(0).getItem());
        }
        // Only an empty output, or no outputs at all, yields an empty list.
        assertTrue(recipe.rollResults(List.of(new ProcessingOutput(ItemStack.EMPTY, 1)), rolling(0.2f)).isEmpty());
        assertTrue(recipe.rollResults(List.of(), rolling(0.2f)).isEmpty());
    }

    @Test
    void jeiPluginRegistersInfoRecipesAndRedVariants() {
        List<String> seen = new ArrayList<>();
        List<ItemStack> extras = new ArrayList<>();
        PlagueJeiPlugin plugin = new PlagueJeiPlugin();
        plugin.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
                // Records each recipe as its type uid and recipe id, so order and content can be
                // compared at the end.
                recipes.forEach(r -> seen.add(type.getUid() + " " + ((RecipeHolder<?>) r).id()));
            }

            public void addItemStackInfo(ItemStack stack, Component... description) {
                // Records the item and whether its first description line starts with the expected
                // text.
                seen.add(stack.getItem() + " " + description[0].getString().startsWith("Put a diamond"));
            }
        });
        plugin.registerExtraIngredients(extras::addAll);
        // Expected order: the analyzer's info entry, the bread fan-blasting recipe, then the two
        // red-item crafting recipes.
        assertEquals(List.of(ModBlocks.BLOOD_ANALYZER_ITEM.get() + " true", "create:fan_blasting plague:bread_fan_blasting",
                "minecraft:crafting plague:colbachka_red_craft", "minecraft:crafting plague:shpirch_red_craft"), seen);
        // Extra ingredients are the red ColbachkaItem, then the red ShpirchItem.
        assertEquals(List.of(ModItems.COLBACHKA_RED.get(), ModItems.SHPIRCH_RED.get()), extras.stream().map(ItemStack::getItem).toList());
    }
}
