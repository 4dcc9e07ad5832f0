// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;

public abstract class Entity extends AttachmentHolder {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public boolean noPhysics;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean removed;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);
    public Level level() { return level; }
    public int getId() { return id; }
    public String getStringUUID() { return uuid.toString(); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public AABB getBoundingBox() {
        double half = type.getWidth() / 2;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
    }
    // Entities here never turn: they face south, yaw 0.
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(x, y, z); }
    /**
     * Checks only the fluid at the block the entity stands in; Minecraft tracks water touching the
     * whole bounding box, updated each tick.
     */
    public boolean isInWater() { return level.getFluidState(blockPosition()).getType() == Fluids.WATER; }
    /**
     * Does nothing in this stub; Minecraft's entity tick handles fire, fluids and portals here.
     */
    public void tick() { }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public DamageSources damageSources() { return level.damageSources(); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    /**
     * Only subclass data and attachments are written; Minecraft also saves position, motion,
     * rotation, UUID and other common fields.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        tag.put("neoforge:attachments", serializeAttachments(level.registryAccess()));
        return tag;
    }
    public void load(CompoundTag tag) {
        readAdditionalSaveData(tag);
        deserializeAttachments(level.registryAccess(), tag.getCompound("neoforge:attachments"));
    }
}
