/*
 * Exercises the blood items and the analyzer in a TestWorld: drawing blood, moving it between the
 * red and clear items by use and by crafting, and running an analysis from its screen across save
 * and load. It also covers the analyzer's input, mining and sample-reading rules. Helpers build
 * tagged samples, use a held item through the server game mode and place a fresh analyzer at a
 * fixed spot.
 */
package com.dordelia.mod;

import static com.dordelia.mod.TestWorld.data;
import static org.junit.jupiter.api.Assertions.*;

import com.dordelia.mod.block.entity.BloodAnalyzerBlockEntity;
import com.dordelia.mod.registry.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class BloodTest {
    final TestWorld w = new TestWorld();
    final BlockPos at = new BlockPos(2, 1, 0);

    /**
     * A null infected flag, or a stage of 0 or less, leaves that key out, which lets the tests
     * feed the analyzer partly tagged samples.
     */
    static ItemStack sample(Item item, Boolean infected, int stage) {
        ItemStack stack = new ItemStack(item);
        CompoundTag blood = new CompoundTag();
        if (infected != null) blood.putBoolean("blood_infected", infected);
        if (stage > 0) blood.putInt("blood_stage", stage);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(blood));
        return stack;
    }

    static CompoundTag blood(ItemStack stack) {
        return stack.get(DataComponents.CUSTOM_DATA).copyTag();
    }

    void use(ItemStack main, ItemStack off) {
        w.player.setItemInHand(InteractionHand.MAIN_HAND, main);
        w.player.setItemInHand(InteractionHand.OFF_HAND, off);
        // Runs the main-hand item's use as the server would, so the result replaces the held
        // stack.
        w.player.gameMode.useItem(w.player, w.level, main, InteractionHand.MAIN_HAND);
    }

    BloodAnalyzerBlockEntity analyzer() {
        w.level.setBlock(at, ModBlocks.BLOOD_ANALYZER.get().defaultBlockState(), 3);
        return (BloodAnalyzerBlockEntity) w.level.getBlockEntity(at);
    }

    @Test
    void clearSyringeDrawsTheUsersBlood() {
        // The infection starts at game time -240000, and the drawn red item is expected to carry
        // stage 2.
        data(w.player).startInfection(-240000);
        use(new ItemStack(ModItems.SHPIRCH_CLEAR.get()), ItemStack.EMPTY);
        ItemStack drawn = w.player.getMainHandItem();
        assertTrue(drawn.is(ModItems.SHPIRCH_RED.get()));
        assertTrue(blood(drawn).getBoolean("blood_infected"));
        assertEquals(2, blood(drawn).getInt("blood_stage"));
    }

    @Test
    void bloodMovesBetweenSyringeAndVial() {
        ItemStack sample = sample(ModItems.SHPIRCH_RED.get(), true, 3);
        use(sample, new ItemStack(ModItems.COLBACHKA_CLEAR.get()));
        assertTrue(w.player.getMainHandItem().is(ModItems.SHPIRCH_CLEAR.get()));
        ItemStack vial = w.player.getOffhandItem();
        assertTrue(vial.is(ModItems.COLBACHKA_RED.get()));
        // The vial receives exactly the syringe's tag, and the return trip brings the same tag
        // back.
        assertEquals(blood(sample), blood(vial));
        use(vial, new ItemStack(ModItems.SHPIRCH_CLEAR.get()));
        assertTrue(w.player.getMainHandItem().is(ModItems.COLBACHKA_CLEAR.get()));
        assertEquals(blood(sample), blood(w.player.getOffhandItem()));
    }

    @Test
    void craftingARedOneCopiesTheBlood() {
        // Each row is clear input, red sample, expected result.
        Item[][] pairs = { { ModItems.COLBACHKA_CLEAR.get(), ModItems.SHPIRCH_RED.get(), ModItems.COLBACHKA_RED.get() },
                { ModItems.SHPIRCH_CLEAR.get(), ModItems.COLBACHKA_RED.get(), ModItems.SHPIRCH_RED.get() } };
        for (Item[] pair : pairs) {
            ItemStack sample = sample(pair[1], true, 2);
            CraftingInput input = CraftingInput.of(2, 1, List.of(sample, new ItemStack(pair[0])));
            ItemStack result = w.level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, w.level).orElseThrow()
                    .value().assemble(input, w.level.registryAccess());
            assertTrue(result.is(pair[2]));
            w.player.getInventory().setItem(3, sample);
            // The blood is compared only after this event, with the sample also in inventory slot
            // 3; the assembled result alone is checked only for its item.
            NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(w.player, result, w.player.getInventory()));
            assertEquals(blood(sample), blood(result));
        }
    }

    @Test
    void analyzerRunsFromItsScreenAndKeepsItsState() {
        BloodAnalyzerBlockEntity analyzer = analyzer();
        w.level.getBlockState(at).useWithoutItem(w.level, w.player, new BlockHitResult(null, Direction.UP, at, false));
        BloodAnalyzerMenu menu = (BloodAnalyzerMenu) w.player.containerMenu;
        w.player.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 3));
        w.player.getInventory().setItem(1, sample(ModItems.COLBACHKA_RED.get(), true, 2));
        // Menu slots 29 and 30 are hotbar slots 0 and 1, so these shift-clicks send the diamonds
        // to machine slot 0 and the vial to slot 1.
        menu.quickMoveStack(w.player, 29);
        menu.quickMoveStack(w.player, 30);
        assertTrue(menu.slots.get(0).getItem().is(Items.DIAMOND) && menu.slots.get(1).getItem().is(ModItems.COLBACHKA_RED.get()));

        // The client opens its own menu from the analyzer's position.
        Minecraft.getInstance().player = w.player;
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
        extraData.writeBlockPos(at);
        // This uses the same container id as the server's menu; the client constructor reads the
        // position from extraData.
        BloodAnalyzerMenu clientMenu = MenuTypes.BLOOD_ANALYZER_MENU.get().create(menu.containerId, w.player.getInventory(), extraData);
        BloodAnalyzerScreen screen = (BloodAnalyzerScreen) MenuScreens.getScreenFactory(MenuTypes.BLOOD_ANALYZER_MENU.get())
                .create(clientMenu, w.player.getInventory(), Component.literal("Analyzer"));
        screen.init(Minecraft.getInstance(), 400, 300);
        Button analyze = (Button) screen.children().get(0);
        // Pressing the screen's first child must start the server's analyzer at once, taking one
        // of the three diamonds and the whole vial.
        analyze.onPress();
        assertTrue(menu.isActive());
        assertEquals(2, analyzer.getItems().get(0).getCount());
        assertTrue(analyzer.getItems().get(1).isEmpty());
        // 1200 ticks is expected to be half the analysis: the button hides while it runs, and the
        // screen shows 50%.
        w.tick(1200);
        screen.tick();
        assertFalse(analyze.visible);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("Analyzing: 50%", 150, 133, 0x0000AA)));

        // A block entity with no state, loaded from the mid-run save, must report the same five
        // data values.
        BloodAnalyzerBlockEntity loaded = new BloodAnalyzerBlockEntity(at, null);
        loaded.loadWithComponents(analyzer.saveWithoutMetadata(w.level.registryAccess()), w.level.registryAccess());
        for (int i = 0; i < 5; i++) assertEquals(analyzer.getDataAccess().get(i), loaded.getDataAccess().get(i));

        // Another 1200 ticks finishes the run: the button returns, the client menu sees the result
        // and the infected stage is drawn.
        w.tick(1200);
        screen.tick();
        assertTrue(analyze.visible && clientMenu.hasResult());
        graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains(new GuiGraphics.Text("Infected: stage 2", 132, 129, 0xAA0000)));
    }

    @Test
    void analysisNeedsADiamondAndARedVialAndOnlyAPickaxeMinesTheAnalyzer() {
        BloodAnalyzerBlockEntity analyzer = analyzer();
        List<ItemStack> items = analyzer.getItems();
        items.set(0, new ItemStack(Items.BREAD));
        items.set(1, sample(ModItems.COLBACHKA_RED.get(), true, 2));
        assertFalse(analyzer.startAnalysis(w.player));
        items.set(0, new ItemStack(Items.DIAMOND));
        items.set(1, new ItemStack(ModItems.COLBACHKA_CLEAR.get()));
        // Both refusals, bread instead of a diamond and a clear vial instead of a red one, must
        // leave the single items in place.
        assertFalse(analyzer.startAnalysis(w.player));
        assertEquals(1, items.get(0).getCount());
        assertEquals(1, items.get(1).getCount());
        BlockState state = w.level.getBlockState(at);
        List<ItemStack> drops = state.getDrops(new LootParams.Builder(w.level).withParameter(LootContextParams.TOOL, new ItemStack(Items.IRON_PICKAXE)));
        assertSame(ModBlocks.BLOOD_ANALYZER_ITEM.get(), drops.get(0).getItem());
        // A tool that is not a pickaxe drops nothing.
        assertTrue(state.getDrops(new LootParams.Builder(w.level).withParameter(LootContextParams.TOOL, new ItemStack(Items.BREAD))).isEmpty());
    }

    @Test
    void untaggedVialReadsTheAnalystAndAnInfectedSampleHasAStage() {
        // Each row is vial, expected infected flag, expected stage. An untagged vial reads the
        // analyst, at stage 3 here; an infected tag without a stage gives stage 1; a clean tag
        // gives 0 and 0.
        Object[][] cases = { { new ItemStack(ModItems.COLBACHKA_RED.get()), 1, 3 }, { sample(ModItems.COLBACHKA_RED.get(), true, 0), 1, 1 },
                { sample(ModItems.COLBACHKA_RED.get(), false, 0), 0, 0 } };
        data(w.player).startInfection(-600000);
        // Refreshing at game time 0 sets the player's stage before any case reads it.
        data(w.player).updateStage(0);
        for (Object[] c : cases) {
            BloodAnalyzerBlockEntity analyzer = analyzer();
            analyzer.getItems().set(0, new ItemStack(Items.DIAMOND));
            analyzer.getItems().set(1, (ItemStack) c[0]);
            assertTrue(analyzer.startAnalysis(w.player));
            assertEquals(c[1], analyzer.getDataAccess().get(3));
            assertEquals(c[2], analyzer.getDataAccess().get(4));
            // A second start on the same analyzer must fail once one is running.
            assertFalse(analyzer.startAnalysis(w.player));
            // Removing the block lets the next case place a fresh analyzer at the same spot.
            w.level.setBlock(at, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
        }
    }
}
