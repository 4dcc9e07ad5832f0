/*
 * An entity that infects nearby players who wear no gas mask and then disappears. Each tick it
 * ages, and it removes itself when its lifetime runs out or when it sits in or just above any
 * fluid. On the client it only emits ink and smoke particles. On the server, if it is flagged
 * infectious, it scans a slightly enlarged box for players. The first player whose head slot lacks
 * a GasMaskItem has infection started if not already infected and gets two minutes of blindness,
 * and the clot is then discarded. Age, lifetime and the infectious flag are saved, so a reloaded
 * clot continues its countdown.
 */
package com.dordelia.mod.registry;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class PlagueClot extends Entity {
    
    /**
     * The flag is synced to clients through entity data so both sides agree on it, and it defaults
     * to true.
     */
    private static final EntityDataAccessor<Boolean> INFECTIOUS = SynchedEntityData.defineId(PlagueClot.class, EntityDataSerializers.BOOLEAN);
    /**
     * Lifetime is counted in ticks, and 600 ticks at 20 per second is 30 seconds.
     */
    private int lifetime = 600; // 30 seconds
    private int age = 0;

    public PlagueClot(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.noPhysics = true;
    }

    /**
     * This constructor resolves the registered type, so it can only be used after registration.
     */
    public PlagueClot(Level level, double x, double y, double z) {
        this(EntityTypes.PLAGUE_CLOT.get(), level);
        this.setPos(x, y, z);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(INFECTIOUS, true);
    }

    public void setInfectious(boolean infectious) {
        this.entityData.set(INFECTIOUS, infectious);
    }

    public boolean isInfectious() {
        return this.entityData.get(INFECTIOUS);
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    @Override
    public void tick() {
        super.tick();
        age++;

        // With the default lifetime of 600 and age starting at 0, the clot lives 600 ticks. The
        // fluid checks on its own block and the block below catch any fluid, including the cure
        // fluids. Returning here stops the particles and infection for the discarded entity.
        if (age >= lifetime || this.isInWater() || !level().getFluidState(this.blockPosition()).isEmpty() || !level().getFluidState(this.blockPosition().below()).isEmpty()) {
            this.discard();
            return;
        }

        if (level().isClientSide) {
            // Dark ink effect on client
            for (int i = 0; i < 3; i++) {
                // Each offset falls within -0.25 to 0.25, centered 0.3 above the entity's
                // position, and each tick adds 3 ink and 3 smoke particles drifting slightly
                // upward.
                double dx = (random.nextDouble() - 0.5) * 0.5;
                double dy = (random.nextDouble() - 0.5) * 0.5;
                double dz = (random.nextDouble() - 0.5) * 0.5;
                level().addParticle(ParticleTypes.SQUID_INK, this.getX() + dx, this.getY() + 0.3 + dy, this.getZ() + dz, 0, 0.02, 0);
                level().addParticle(ParticleTypes.SMOKE, this.getX() + dx, this.getY() + 0.3 + dy, this.getZ() + dz, 0, 0.01, 0);
            }
        }

        if (!level().isClientSide && isInfectious()) {
            // Check for players without gas mask
            AABB area = this.getBoundingBox().inflate(0.8);
            List<Player> players = level().getEntitiesOfClass(Player.class, area);
            for (Player player : players) {
                // Index 3 of the armor list is the head slot, with 0 being the feet.
                if (!(player.getInventory().armor.get(3).getItem() instanceof GasMaskItem)) {
                    InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());
                    // An already infected player keeps the original infection start time but still
                    // gets blindness.
                    if (!data.infected) {
                        data.startInfection(level().getGameTime());
                    }
                    // Apply blindness for 120 seconds
                    player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 2400, 0));
                    // Discarding and breaking here means a clot affects at most one player, while
                    // masked players are skipped without using it up.
                    this.discard();
                    break;
                }
            }
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Missing keys read as 0 or false, so a tag without Lifetime gives a lifetime of 0 and the
        // clot is removed on its next tick.
        this.age = tag.getInt("Age");
        this.lifetime = tag.getInt("Lifetime");
        this.setInfectious(tag.getBoolean("Infectious"));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Age", this.age);
        tag.putInt("Lifetime", this.lifetime);
        tag.putBoolean("Infectious", this.isInfectious());
    }
}
