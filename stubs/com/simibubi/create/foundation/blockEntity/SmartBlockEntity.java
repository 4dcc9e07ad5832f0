// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * Ticks nothing, while Create's version ticks its attached behaviours.
     */
    public void tick() { }
    public void destroy() { }
    public void remove() { }
    public void setRemoved() { super.setRemoved(); remove(); }
}
