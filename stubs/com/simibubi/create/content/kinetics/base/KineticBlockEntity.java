// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class KineticBlockEntity extends SmartBlockEntity {
    protected BlockPos source;
    protected float lastStressApplied;
    private float speed;
    private boolean overStressed;
    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public float getSpeed() { return overStressed ? 0 : speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public boolean isOverStressed() { return overStressed; }
    public void updateFromNetwork(float maxStress, float currentStress, int networkSize) {
        overStressed = currentStress > maxStress;
    }
    public boolean hasSource() { return source != null; }
    public void setSource(BlockPos source) { this.source = source; }
    public Direction getSourceFacing() {
        BlockPos offset = source.subtract(worldPosition);
        return Direction.fromDelta(offset.getX(), offset.getY(), offset.getZ());
    }
    /**
     * Returns the stored lastStressApplied as is, where Create works out the impact from the
     * block's configured stress value and stores it.
     */
    public float calculateStressApplied() { return lastStressApplied; }
    public float propagateRotationTo(KineticBlockEntity target, BlockState stateFrom, BlockState stateTo, BlockPos diff,
            boolean connectedViaAxes, boolean connectedViaCogs) {
        return 0;
    }
}
