/*
 * Runs a gearbox-like kinetic block that, while turning at 1 RPM or more and not overstressed,
 * discards PlagueClot entities and turns mud into dirt within a radius that grows with speed. tick
 * adds each active instance to the static activeCleaners set and takes it out once it stops, and
 * destroy and remove also take it out. isPosProtected lets other code ask whether a position lies
 * within range of any active cleaner in the same level. On the client the entity only emits smoke,
 * while the cleaning runs on the server once every 20 game ticks.
 */
package com.dordelia.mod.block.cleaner;

import com.dordelia.mod.registry.BlockEntities;
import com.dordelia.mod.registry.PlagueClot;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class CleanerBlockEntity extends GearboxBlockEntity {
    /**
     * Weak keys let an entity that never reaches destroy() or remove() still be collected. Client
     * and server instances share this set, so it is synchronized.
     */
    public static final Set<CleanerBlockEntity> activeCleaners = Collections
            .synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public CleanerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntities.CLEANER_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public float calculateStressApplied() {
        // The stress impact is a flat 8 at any speed; it is written to the inherited
        // lastStressApplied as well as returned.
        this.lastStressApplied = 8.0f;
        return lastStressApplied;
    }

    // Directional logic like Gearbox
    @Override
    public float propagateRotationTo(KineticBlockEntity target, BlockState stateFrom, BlockState stateTo, BlockPos diff,
            boolean connectedViaAxes, boolean connectedViaCogs) {
        // Only shaft connections carry rotation, so contact through cogs alone gives a ratio of 0.
        if (!connectedViaAxes)
            return 0;
        // diff is the offset to the target, and getNearest turns it into the closest face
        // direction.
        Direction dir = Direction.getNearest(diff.getX(), diff.getY(), diff.getZ());
        if (!dir.getAxis().isHorizontal())
            return 0; // don't propagate vertically

        // With a source, the ratio follows the source face: if the source faces NORTH, a NORTH
        // neighbour gets 1 and SOUTH gets -1, EAST (positive axis direction against NORTH's
        // negative) gets 1 and WEST gets -1.
        if (hasSource() && source != null) {
            Direction fromDirection = getSourceFacing();
            // The block has a source but no source face can be worked out, so rotation passes
            // through unchanged.
            if (fromDirection == null)
                return 1;

            // Neighbour on the same axis as the source
            if (dir.getAxis() == fromDirection.getAxis()) {
                // Same direction as the source: 1, opposite: -1
                return dir == fromDirection ? 1 : -1;
            }

            // Perpendicular neighbour: sign depends on the axis directions
            return dir.getAxisDirection() == fromDirection.getAxisDirection() ? -1 : 1;
        }

        // Without a source, every horizontal shaft neighbour gets a ratio of 1.
        return 1;
    }

    // Radius in blocks (0 if stopped or overstressed)
    public float getRadius() {
        if (isOverStressed())
            return 0.0f;
        float rpm = Math.abs(this.getSpeed());
        if (rpm < 1f)
            return 0f;
        if (rpm >= 256f)
            return 150f;
        // The radius rises linearly from 5 at 1 RPM by about 0.569 per RPM: 64 RPM gives 5 + 63 ×
        // 0.5686275 ≈ 40.8, and 255 RPM gives about 149.4, just below the cap of 150 that applies
        // from 256.
        return 5f + (rpm - 1f) * 0.5686275f;
    }

    public boolean isActive() {
        // The thresholds are the same as in getRadius, so an active cleaner always has a radius of
        // at least 5.
        return !isOverStressed() && Math.abs(this.getSpeed()) >= 1f;
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null)
            return;

        if (isActive()) {
            // This runs on every active tick, so an instance taken out of the set while it is
            // still running comes back on its next tick.
            if (!activeCleaners.contains(this)) {
                activeCleaners.add(this);
            }
            if (level.isClientSide) {
                // Each client tick has a 45% chance of one smoke particle, placed at random in the
                // middle 0.4 × 0.4 of the top face and drifting upward.
                if (level.random.nextFloat() < 0.45f) {
                    double x = worldPosition.getX() + 0.3 + level.random.nextDouble() * 0.4;
                    double y = worldPosition.getY() + 1.05;
                    double z = worldPosition.getZ() + 0.3 + level.random.nextDouble() * 0.4;
                    level.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE,
                            x, y, z, 0.0, 0.06, 0.0);
                }
            } else {
                // The check uses the level's shared game time, so all cleaners in a level clean on
                // the same tick.
                if (level.getGameTime() % 20L == 0L) {
                    cleanArea((ServerLevel) level);
                }
            }
        } else {
            // Once stopped or overstressed, the instance leaves the set and isPosProtected no
            // longer counts it.
            activeCleaners.remove(this);
        }
    }

    private void cleanArea(ServerLevel level) {
        float radius = getRadius();
        if (radius <= 0)
            return;

        // Entities
        AABB area = new AABB(worldPosition).inflate(radius);
        // The inflated box is a cube around the block, and the loop keeps only clots within radius
        // of the block centre, so the corners of the cube are spared.
        List<PlagueClot> clots = level.getEntitiesOfClass(PlagueClot.class, area);
        for (PlagueClot clot : clots) {
            if (clot.position()
                    .distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5,
                            worldPosition.getZ() + 0.5) <= radius * radius) {
                clot.discard();
            }
        }

        // Blocks (random samples, mud to dirt)
        int samples = (int) Math.min(25, Math.max(5, radius / 4));
        // The sample count is radius / 4 held between 5 and 25: radius 5 gives 5, 40.8 gives 10
        // and 150 gives 25.
        for (int i = 0; i < samples; i++) {
            double theta = level.random.nextDouble() * 2 * Math.PI;
            // The distance is uniform from 0 up to radius, so per unit of area the samples fall
            // more often near the centre.
            double r = level.random.nextDouble() * radius;
            int tx = (int) Math.floor(worldPosition.getX() + 0.5 + Math.cos(theta) * r);
            int tz = (int) Math.floor(worldPosition.getZ() + 0.5 + Math.sin(theta) * r);
            // The height varies from 7 blocks below the cleaner to 7 above it.
            int ty = worldPosition.getY() + level.random.nextInt(15) - 7;
            BlockPos pos = new BlockPos(tx, ty, tz);
            // Unloaded positions are skipped without reading their block.
            if (!level.isLoaded(pos))
                continue;
            if (level.getBlockState(pos).is(Blocks.MUD)) {
                // UPDATE_ALL sends the change to neighbours and to clients.
                level.setBlock(pos, Blocks.DIRT.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    @Override
    public void destroy() {
        // Leaving the set here ends protection at once, without waiting for the weak reference to
        // be cleared.
        activeCleaners.remove(this);
        super.destroy();
    }

    @Override
    public void remove() {
        activeCleaners.remove(this);
        super.remove();
    }

    public static boolean isPosProtected(Level level, BlockPos pos) {
        // Iterating a synchronized set needs its lock held by hand; while this scan runs, adds and
        // removes from tick or remove wait.
        synchronized (activeCleaners) {
            for (CleanerBlockEntity c : activeCleaners) {
                // Client and server instances share the set, so the level identity check keeps
                // each side to its own cleaners.
                if (c.getLevel() == level && !c.isRemoved() && c.isActive()) {
                    float radius = c.getRadius();
                    // distSqr compares whole block coordinates, so with radius 5 a block 3 east
                    // and 4 north is protected (9 + 16 = 25).
                    if (radius > 0 && c.getBlockPos().distSqr(pos) <= radius * radius) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
