// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.*;

public abstract class Fluid {
    /**
     * Each fluid has one fixed state here.
     */
    private final FluidState defaultState = new FluidState(this);
    public final FluidState defaultFluidState() { return defaultState; }
    protected abstract BlockState createLegacyBlock(FluidState state);
}
