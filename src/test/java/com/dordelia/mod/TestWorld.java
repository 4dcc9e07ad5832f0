/*
 * Gives each test a started game through Main.start, with its main player and that player's level.
 * Tests then tick the level by hand, run commands as a chosen player, and add cows, players, other
 * entities or a powered cleaner. data reads an entity's InfectionData attachment, which every test
 * checks. all lists entities of a type within 100 blocks of the origin, so anything left there
 * counts in later assertions.
 */
package com.dordelia.mod;

import com.dordelia.mod.block.cleaner.CleanerBlockEntity;
import com.dordelia.mod.registry.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The console's world (loaded as a client) and the few steps the tests repeat in it. */
class TestWorld {
    final ServerPlayer player = Main.start(Dist.CLIENT);
    final ServerLevel level = player.serverLevel();

    static InfectionData data(Entity entity) {
        return entity.getData(PlagueAttachments.PLAGUE_DATA.get());
    }

    void tick(int ticks) {
        // The supplier always reports that time is left for the tick.
        for (int i = 0; i < ticks; i++) level.tick(() -> true);
    }

    /** Ticks until the game time is the next multiple of period. */
    void tickTo(int period) {
        // This always ticks at least once, so called at game time 100 it runs on to 200.
        do tick(1); while (level.getGameTime() % period != 0);
    }

    void run(ServerPlayer source, String command) {
        ModLoader.getCommands().performPrefixedCommand(source.createCommandSourceStack(), command);
    }

    <T extends Entity> T add(T entity, double x, double z) {
        // Every added entity stands at y 1, directly above the y 0 blocks that the tests inspect
        // or replace.
        entity.setPos(x, 1, z);
        level.addFreshEntity(entity);
        return entity;
    }

    Cow cow(double x, double z) {
        return add(EntityType.COW.create(level), x, z);
    }

    ServerPlayer player(double x, double z) {
        return add(new ServerPlayer(level, 0), x, z);
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // The origin block grown by 100 in every direction; entities farther out than that are not
        // returned.
        return level.getEntitiesOfClass(type, new AABB(BlockPos.containing(0, 0, 0)).inflate(100));
    }

    CleanerBlockEntity cleaner(BlockPos pos, float speed) {
        level.setBlock(pos, ModBlocks.CLEANER.get().defaultBlockState(), Block.UPDATE_ALL);
        CleanerBlockEntity cleaner = (CleanerBlockEntity) level.getBlockEntity(pos);
        // The block entity exists only once the block is placed, so the speed can be set only
        // after setBlock.
        cleaner.setSpeed(speed);
        return cleaner;
    }
}
