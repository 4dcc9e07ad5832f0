/*
 * A cure level fixed at construction is all this adds to LiquidBlock; drink applies it to one
 * animal.
 */
package com.dordelia.mod.registry;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * Liquid block of a cure fluid. Infected animals lured to it drink and are cured up to its level.
 */
public class BloodFluidBlock extends LiquidBlock {
    private final int cureLevel;

    public BloodFluidBlock(Supplier<FlowingFluid> fluid, int cureLevel, Properties properties) {
        super(fluid, properties);
        this.cureLevel = cureLevel;
    }

    /**
     * Same rule as PlagueEvents.tryCure: the refreshed stage must be at most the cure level.
     */
    public void drink(Animal animal, ServerLevel level, BlockPos pos) {
        InfectionData data = animal.getData(PlagueAttachments.PLAGUE_DATA.get());
        // Refreshing first makes the check use the current stage, not a stale one. With cure level
        // 2, stage 2 is cured and stage 3 is left as it is.
        data.updateStage(level.getGameTime());
        if (data.infected && data.stage <= cureLevel) data.reset();
    }
}
