/*
 * Exercises the plague itself in a fresh TestWorld per test. It covers the /plague commands, stage
 * progression from elapsed ticks, stage effects on health and hunger, and spread between players
 * and cows. It also covers masks and cleaners that block spread, plague clot entities, and saving
 * through the InfectionData codec. Most tests place entities, backdate InfectionData fields
 * directly to skip long waits, then tick to the next multiple of 100 game ticks before asserting.
 * assertClotsAround and wearMask are the shared checks and setup.
 */
package com.dordelia.mod;

import static com.dordelia.mod.TestWorld.data;
import static org.junit.jupiter.api.Assertions.*;

import com.dordelia.mod.registry.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class PlagueTest {
    final TestWorld w = new TestWorld();
    final ServerPlayer player = w.player;

    /**
     * Expects exactly three clots in the whole test area, each at a horizontal distance between
     * min and max from center. Each must be infectious and stand in an air block above stone.
     */
    void assertClotsAround(ServerPlayer center, double min, double max) {
        List<PlagueClot> clots = w.all(PlagueClot.class);
        assertEquals(3, clots.size());
        for (PlagueClot clot : clots) {
            // Clots stand on a block centre, at most 0.71 from the drawn point.
            double distance = Math.hypot(clot.getX() - center.getX(), clot.getZ() - center.getZ());
            // The 0.72 slack sits just above the 0.71 bound, so a clot at the full half-diagonal
            // still passes.
            assertTrue(distance > min - 0.72 && distance < max + 0.72, "distance " + distance);
            assertTrue(w.level.getBlockState(clot.blockPosition()).isAir() && clot.isInfectious());
            assertTrue(w.level.getBlockState(clot.blockPosition().below()).is(Blocks.STONE));
        }
    }

    void wearMask(ServerPlayer wearer) {
        // Slot 3 of the vanilla armor list is the head slot, so this puts the mask on the wearer's
        // head.
        wearer.getInventory().armor.set(3, new ItemStack(ModItems.PROTIVOGZ.get()));
    }

    @Test
    void clotCommandSpawnsThreeClotsOnFreeGround() {
        w.run(player, "/plague clot");
        // Clots from the command land 8 to 20 blocks from the player.
        assertClotsAround(player, 8, 20);
    }

    @Test
    void infectCommandStartsStageOneOnce() {
        w.run(player, "/plague infect");
        long start = data(player).infectionStartTick;
        w.tick(30);
        // A second infect 30 ticks later keeps the first start tick, and the player's second
        // message still reads stage 1.
        w.run(player, "/plague infect");
        assertTrue(data(player).infected);
        assertEquals(1, data(player).stage);
        assertEquals(start, data(player).infectionStartTick);
        assertEquals("Вы заражены чумой (Стадия 1)", player.messages.get(1).getString());
    }

    @Test
    void cureCommandClearsInfectionAndHealthPenalty() {
        w.run(player, "/plague infect");
        // Backdating by 240000 ticks reaches stage 2, which lowers max health from 20 to 16 by the
        // next 100-tick boundary.
        data(player).infectionStartTick -= 240000;
        w.tickTo(100);
        assertEquals(16, player.getMaxHealth());
        w.run(player, "/plague cure");
        assertFalse(data(player).infected);
        assertEquals(20, player.getMaxHealth());
    }

    @Test
    void commandsNeedLevelTwoAndAPlayer() {
        ServerPlayer guest = w.player(5, 5);
        // The added guest cannot run the command. It gets the unknown-command reply and stays
        // healthy.
        w.run(guest, "/plague infect");
        assertFalse(data(guest).infected);
        assertEquals("Unknown or incomplete command, see below for error", guest.messages.get(0).getString());
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class,
                () -> ModLoader.getCommands().getDispatcher().execute("plague infect", new CommandSourceStack(null, 4)));
        assertEquals("A player is required to run this command here", e.getMessage());
    }

    @Test
    void infectionRunsItsCourse() {
        w.run(player, "/plague infect");
        InfectionData d = data(player);
        // A start at -240000 means at least 240000 ticks have elapsed, which is stage 2. It gives
        // 16 max health and an exhaustion of 2.
        d.infectionStartTick = -240000;
        w.tickTo(100);
        assertEquals(2, d.stage);
        assertEquals(16, player.getMaxHealth());
        assertEquals(2f, player.getFoodData().getExhaustionLevel());

        // Restarting the clock now drops the stage back to 1 within 100 ticks and restores 20 max
        // health, so stage effects follow the current stage rather than persisting.
        d.infectionStartTick = w.level.getGameTime();
        w.tick(100);
        assertEquals(1, d.stage);
        assertEquals(20, player.getMaxHealth());

        d.infectionStartTick = w.level.getGameTime() - 600000;
        // The start is 600000 ticks back, which is stage 3, and the last effect was 6000 ticks
        // ago. After 100 ticks, lastEffectTick must equal the current game time and a
        // non-infectious trail clot must exist.
        d.lastEffectTick = w.level.getGameTime() - 6000;
        w.tick(100);
        assertEquals(3, d.stage);
        assertEquals(w.level.getGameTime(), d.lastEffectTick);
        // The trail clot is left 1.5 blocks behind the player, who looks south.
        PlagueClot trail = w.all(PlagueClot.class).stream().filter(c -> !c.isInfectious()).findFirst().orElseThrow();
        assertEquals(player.getZ() - 1.5, trail.getZ(), 1e-9);
    }

    @Test
    void stagesFollowElapsedTime() {
        InfectionData d = new InfectionData();
        // Before startInfection the stage stays 0, however much time has passed.
        d.updateStage(700000);
        assertEquals(0, d.stage);
        d.startInfection(0);
        // Below 240000 elapsed ticks is stage 1, 240000 to 599999 is stage 2, and 600000 on is
        // stage 3.
        long[][] cases = { { 239999, 1 }, { 240000, 2 }, { 599999, 2 }, { 600000, 3 } };
        for (long[] c : cases) {
            d.updateStage(c[0]);
            assertEquals(c[1], d.stage, "at " + c[0]);
        }
    }

    @Test
    void infectedPlayerSpreadsToNeighboursAndAnimals() {
        w.run(player, "/plague infect");
        // A player and a cow 3 blocks from the infected player catch it, while a player 12 blocks
        // away does not.
        ServerPlayer near = w.player(3.5, 0.5), far = w.player(12.5, 0.5);
        Cow cow = w.cow(0.5, 3.5);
        w.tickTo(100);
        assertTrue(data(near).infected);
        assertFalse(data(far).infected);
        assertTrue(data(cow).infected);
    }

    @Test
    void protectionStopsSpread() {
        w.run(player, "/plague infect");
        ServerPlayer masked = w.player(-2.5, 0.5);
        wearMask(masked);
        Cow sick = w.cow(20.5, 0.5);
        data(sick).startInfection(0);
        // Two players stand 1 block either side of the sick cow. Only the unmasked one must become
        // infected.
        ServerPlayer maskedNearCow = w.player(21.5, 0.5), bareNearCow = w.player(19.5, 0.5);
        wearMask(maskedNearCow);
        // Nothing spreads from inside an active cleaner's radius, even to a neighbour outside it.
        ServerPlayer guarded = w.player(-30.5, 0.5), neighbour = w.player(-35.5, 0.5);
        data(guarded).startInfection(0);
        // The cleaner runs at speed 1, 3 blocks from guarded and about 5.8 blocks from neighbour.
        w.cleaner(new BlockPos(-31, 1, 3), 1);
        w.tickTo(100);
        assertFalse(data(masked).infected);
        assertFalse(data(maskedNearCow).infected);
        assertTrue(data(bareNearCow).infected);
        assertFalse(data(neighbour).infected);
    }

    @Test
    void healthyPlayersSeeAmbientClots() {
        // Ticks one at a time, for up to 1200 ticks, and stops as soon as any clot exists. So all
        // three ambient clots must appear on the same tick, 8 to 35 blocks away.
        for (int i = 0; i < 1200 && w.all(PlagueClot.class).isEmpty(); i++) w.tick(1);
        assertClotsAround(player, 8, 35);
    }

    @Test
    void clotInfectsAnUnmaskedPlayerAndVanishes() {
        // A clot on the player's spot is gone after one tick. It leaves the player at stage 1 with
        // 2400 ticks of blindness.
        PlagueClot clot = w.add(new PlagueClot(w.level, 0, 0, 0), 0.5, 0.5);
        w.tick(1);
        assertTrue(clot.isRemoved());
        assertEquals(1, data(player).stage);
        assertEquals(2400, player.getEffect(MobEffects.BLINDNESS).getDuration());

        ServerPlayer masked = w.player(10.5, 10.5);
        wearMask(masked);
        // The same setup on a masked player leaves the clot in place and the player healthy.
        PlagueClot blocked = w.add(new PlagueClot(w.level, 0, 0, 0), 10.5, 10.5);
        w.tick(1);
        assertFalse(blocked.isRemoved());
        assertFalse(data(masked).infected);
    }

    @Test
    void clotExpiresAndSurvivesSaving() {
        PlagueClot old = w.add(new PlagueClot(w.level, 0, 0, 0), 20.5, 20.5);
        // With a lifetime of 3, the clot survives the first tick and is removed within the two
        // that follow.
        old.setLifetime(3);
        PlagueClot wet = w.add(new PlagueClot(w.level, 0, 0, 0), -20.5, 20.5);
        // Water in a clot's own block removes it on the next tick.
        w.level.setBlock(wet.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        w.tick(1);
        assertTrue(wet.isRemoved());
        assertFalse(old.isRemoved());
        old.setInfectious(false);
        // Saving and loading must round-trip to an equal tag, including the infectious flag that
        // was just cleared.
        CompoundTag saved = old.saveWithoutId(new CompoundTag());
        PlagueClot loaded = EntityTypes.PLAGUE_CLOT.get().create(w.level);
        loaded.load(saved);
        assertEquals(saved, loaded.saveWithoutId(new CompoundTag()));
        assertFalse(loaded.isInfectious());
        w.tick(2);
        assertTrue(old.isRemoved());
    }

    @Test
    void infectionDataSurvivesSavingThroughItsCodec() {
        w.run(player, "/plague infect");
        // A fresh player loads the first player's save and gets back the same infection data.
        ServerPlayer loaded = new ServerPlayer(w.level, 0);
        loaded.load(player.saveWithoutId(new CompoundTag()));
        assertTrue(data(loaded).infected);
        assertEquals(data(player).lastEffectTick, data(loaded).lastEffectTick);

        CompoundTag tag = new CompoundTag();
        tag.putBoolean("infected", true);
        tag.putInt("stage", 2);
        tag.put("infectionStartTick", new NumericTag(5L));
        tag.put("lastEffectTick", new NumericTag(6L));
        tag.putBoolean("bloodInfected", false);
        // This tag has no bloodOwnerUUID key, yet it still parses, with that field defaulting to
        // the empty string.
        assertEquals("", InfectionData.CODEC.parse(NbtOps.INSTANCE, tag).getOrThrow().bloodOwnerUUID);
        tag.putInt("stage", 0);
        CompoundTag noStage = new CompoundTag();
        // Copying every key except stage shows that stage is required: parsing without it gives no
        // result.
        tag.getAllKeys().stream().filter(k -> !k.equals("stage")).forEach(k -> noStage.put(k, tag.get(k)));
        assertTrue(InfectionData.CODEC.parse(NbtOps.INSTANCE, noStage).result().isEmpty());
    }

    @Test
    void sickAnimalsSpreadMarkTheGroundAndDie() {
        Cow sick = w.cow(3.5, 0.5), neighbour = w.cow(4.5, 0.5);
        data(sick).startInfection(0);
        // Bedrock sits under the neighbour. The sick cow's own ground turns to mud, while the
        // bedrock stays unchanged.
        w.level.setBlock(new BlockPos(4, 0, 0), Blocks.BEDROCK.defaultBlockState(), 3);
        w.tickTo(100);
        assertTrue(data(neighbour).infected);
        assertTrue(w.all(PlagueClot.class).stream().anyMatch(c -> !c.isInfectious()));
        assertTrue(w.level.getBlockState(new BlockPos(3, 0, 0)).is(Blocks.MUD));
        assertTrue(w.level.getBlockState(new BlockPos(4, 0, 0)).is(Blocks.BEDROCK));

        // Backdated to 47999 elapsed ticks, the sick cow dies by the next 100-tick boundary. The
        // neighbour, infected only recently, survives.
        data(sick).infectionStartTick = w.level.getGameTime() - 47999;
        w.tickTo(100);
        assertFalse(sick.isAlive());
        assertTrue(neighbour.isAlive());
    }

    @Test
    void deathOfAnInfectedEntityScattersClots() {
        // Three infected cows die at once. One stands in the open, one inside a 4 by 4 patch of
        // water, and one 2.5 blocks from an active cleaner.
        Cow open = w.cow(10.5, -10.5), wet = w.cow(-10.5, -10.5), guarded = w.cow(30.5, 30.5);
        for (int x = -12; x <= -9; x++)
            for (int z = -12; z <= -9; z++) w.level.setBlock(new BlockPos(x, 1, z), Blocks.WATER.defaultBlockState(), 3);
        w.cleaner(new BlockPos(33, 1, 30), 1);
        w.tick(1);
        for (Cow cow : List.of(open, wet, guarded)) {
            data(cow).startInfection(0);
            cow.hurt(w.level.damageSources().magic(), 100);
        }
        List<PlagueClot> clots = w.all(PlagueClot.class);
        assertEquals(3, clots.size());
        // Only the open cow scatters clots. All three clots lie within about 1.41 blocks
        // horizontally of it, since the squared distance is at most 2.
        clots.forEach(c -> assertTrue(c.isInfectious() && c.distanceToSqr(10.5, c.getY(), -10.5) <= 2));
    }
}
