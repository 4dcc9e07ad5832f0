/*
 * Checks the plague cures in a fresh TestWorld per test. Three pills, three cure buckets and three
 * cure pool blocks are kept in parallel lists, so index i always means cure power i + 1. Each test
 * drives real item and block calls, such as using a pill, emptying a bucket, ticking cows or
 * pressing items under a Create press. It then reads the entity's infection data, chat messages,
 * position or tooltip. The infect helper resets an entity's data before backdating its start, so
 * one player can be set to each stage in turn.
 */
package com.dordelia.mod;

import static com.dordelia.mod.TestWorld.data;
import static org.junit.jupiter.api.Assertions.*;

import com.dordelia.mod.fluid.CureFluidType;
import com.dordelia.mod.registry.*;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

import org.junit.jupiter.api.Test;

class CureTest {
    final TestWorld w = new TestWorld();
    /**
     * Order matters. Index 0 to 2 is power 1 to 3 here and in buckets and pools, and the creative
     * tab test expects the pills and buckets in this order.
     */
    final List<Supplier<? extends Item>> pills = List.of(ModItems.DOXYCYCLINE, ModItems.CIPROFLOXACIN, ModItems.LEVOFLOXACIN);
    final List<Supplier<? extends Item>> buckets = List.of(ModItems.GREEN_CURE_BUCKET, ModItems.BLUE_CURE_BUCKET, ModItems.RED_CURE_BUCKET);
    final List<Supplier<? extends Block>> pools = List.of(ModBlocks.GREEN_CURE_BLOCK, ModBlocks.BLUE_CURE_BLOCK, ModBlocks.RED_CURE_BLOCK);

    /**
     * Builds the hover text with an empty context and the normal flag, and returns only its first
     * line. It throws if the item adds no lines.
     */
    static String tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.get(0).getString();
    }

    /** Infects at the given stage, counted back from now. */
    void infect(InfectionData data, int stage) {
        // The same player is reinfected on every pass of the loop in
        // antibioticsCureUpToTheirPower, so its data is cleared before each new start.
        data.reset();
        // Offsets of 0, 240000 and 600000 ticks are the stage boundaries checked in
        // PlagueTest.stagesFollowElapsedTime. For example, stage 3 backdates the start by 600000
        // ticks from the current game time. A stage outside 1 to 3 throws on the array index.
        data.startInfection(w.level.getGameTime() - new long[] { 0, 240000, 600000 }[stage - 1]);
    }

    @Test
    void antibioticsCureUpToTheirPower() {
        // Each pill cures stages at or below its power. Power 2 against stage 3 leaves the player
        // infected with the "too weak" message, while against stage 2 it cures.
        for (int power = 1; power <= 3; power++) {
            Item pill = pills.get(power - 1).get();
            assertEquals("Cures the plague up to stage " + power, tooltip(pill));
            for (int stage = 1; stage <= 3; stage++) {
                infect(data(w.player), stage);
                w.player.messages.clear();
                // A stack of two shows that one pill is used up on every use, whether or not it
                // cures.
                ItemStack stack = new ItemStack(pill, 2);
                pill.finishUsingItem(stack, w.level, w.player);
                assertEquals(1, stack.getCount());
                assertEquals(stage > power, data(w.player).infected);
                assertEquals(stage > power ? "The medicine is too weak for this stage of the plague" : "You are cured of the plague",
                        w.player.messages.get(0).getString());
            }
        }
        w.player.messages.clear();
        // The last loop pass was power 3 against stage 3, which cured the player. This checks that
        // a pill used while healthy sends no message at all.
        pills.get(0).get().finishUsingItem(new ItemStack(pills.get(0).get()), w.level, w.player);
        assertTrue(w.player.messages.isEmpty());
    }

    @Test
    void cureBucketsPlaceTheirOwnColour() {
        // Expected client tint per index, compared below with what each fluid type registers.
        int[] tints = { 0xFF33CC44, 0xFF2277EE, 0xFFEE2233 };
        for (int i = 0; i < 3; i++) {
            CureBucketItem bucket = (CureBucketItem) buckets.get(i).get();
            assertEquals("Cures animals that drink it up to stage " + (i + 1), tooltip(bucket));
            BlockPos pos = new BlockPos(i, 1, 5);
            // Null is passed for the player and the hit result, and the call must still place the
            // pool block and report success.
            assertTrue(bucket.emptyContents(null, w.level, pos, null));
            assertSame(pools.get(i).get(), w.level.getBlockState(pos).getBlock());
            CureFluidType type = List.of(ModFluids.GREEN_CURE_FLUID_TYPE, ModFluids.BLUE_CURE_FLUID_TYPE, ModFluids.RED_CURE_FLUID_TYPE).get(i).get();
            List<IClientFluidTypeExtensions> client = new ArrayList<>();
            // initializeClient hands its extensions to the consumer, and the list collects them so
            // the tint can be read.
            type.initializeClient(client::add);
            assertEquals(tints[i], client.get(0).getTintColor());
        }
    }

    @Test
    void sickAnimalsWalkToACureAndDrink() {
        // The curable cow starts 7 blocks from the centre of its pool at x 12.5, and the stage-2
        // cow starts 6 blocks from its pool at x -26.5. Both pools are green, with power 1.
        Cow curable = w.cow(5.5, 0.5), tooSick = w.cow(-20.5, 0.5);
        infect(data(curable), 1);
        infect(data(tooSick), 2);
        w.level.setBlock(new BlockPos(12, 1, 0), ModBlocks.GREEN_CURE_BLOCK.get().defaultBlockState(), 3);
        w.level.setBlock(new BlockPos(-27, 1, 0), ModBlocks.GREEN_CURE_BLOCK.get().defaultBlockState(), 3);
        w.tick(80);
        assertFalse(data(curable).infected);
        // Exact pool centres show that each cow ends up standing on its cure block. The stage-2
        // cow reaches its pool but stays infected, because green cures only stage 1.
        assertEquals(12.5, curable.getX(), 1e-9);
        assertEquals(-26.5, tooSick.getX(), 1e-9);
        assertTrue(data(tooSick).infected);
    }

    @Test
    void turningPressCombinesBucketAndMedicine() {
        for (int i = 0; i < 3; i++) {
            // Each pass uses its own spot, 5 blocks further along x, with one bucket and two pills
            // dropped on that same spot.
            ItemEntity bucket = w.add(new ItemEntity(w.level, 0, 0, 0, new ItemStack(Items.BUCKET)), 10.5 + 5 * i, 10.5);
            ItemEntity pill = w.add(new ItemEntity(w.level, 0, 0, 0, new ItemStack(pills.get(i).get(), 2)), 10.5 + 5 * i, 10.5);
            // The press sits two blocks above the item spot.
            MechanicalPressBlockEntity press = new MechanicalPressBlockEntity(null, bucket.blockPosition().above(2), null);
            w.level.setBlockEntity(press);
            // A freshly placed press does nothing, and both pills remain.
            w.tickTo(10);
            assertEquals(2, pill.getItem().getCount());
            press.setSpeed(-16);
            // A speed plus this first network update, with 4 as its first argument, still leaves
            // the pills untouched. Only the later update with 16 makes the press combine them.
            press.updateFromNetwork(4, 8, 2);
            w.tickTo(10);
            assertEquals(2, pill.getItem().getCount());
            press.updateFromNetwork(16, 8, 2);
            w.tickTo(10);
            // Pressing uses up the empty bucket and one pill and makes one cure bucket of the
            // matching colour.
            assertTrue(bucket.isRemoved());
            assertEquals(1, pill.getItem().getCount());
            // The product is found by excluding the leftover pill entity. The area searched spans
            // every pass, so earlier products would be counted here.
            List<ItemEntity> made = w.all(ItemEntity.class).stream().filter(e -> e != pill).toList();
            assertEquals(1, made.size());
            assertSame(buckets.get(i).get(), made.get(0).getItem().getItem());
            // Discarding both leaves no item entities behind, so the next pass counts exactly one
            // made item.
            made.get(0).discard();
            pill.discard();
        }
    }

    @Test
    void creativeTabListsItsEntriesInOrder() {
        CreativeModeTab tab = CreativeTabs.PLAGUE_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Expected tab order: the two block items, then the four named items, then the pills and
        // buckets in power order.
        List<Supplier<? extends Item>> expected = new ArrayList<>(List.of(ModBlocks.BLOOD_ANALYZER_ITEM, ModBlocks.CLEANER_ITEM,
                ModItems.COLBACHKA_CLEAR, ModItems.SHPIRCH_CLEAR, ModItems.PROTIVOGZ, ModItems.INFECTED_FLOUR));
        expected.addAll(pills);
        expected.addAll(buckets);
        assertEquals(expected.stream().map(Supplier::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
