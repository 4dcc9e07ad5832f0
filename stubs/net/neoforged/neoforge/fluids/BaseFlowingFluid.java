// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Supplier<? extends LiquidBlock> block;
    protected BaseFlowingFluid(Properties properties) { block = properties.block; }
    /**
     * Ignores the fluid level, which NeoForge writes to the block.
     */
    protected BlockState createLegacyBlock(FluidState state) { return block.get().defaultBlockState(); }
    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }
    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
    public static class Properties {
        private Supplier<? extends LiquidBlock> block;
        /**
         * Ignores its suppliers, which NeoForge keeps to link the type, still and flowing fluids.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { }
        public Properties bucket(Supplier<? extends Item> bucket) { return this; }
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
        public Properties slopeFindDistance(int distance) { return this; }
        public Properties levelDecreasePerBlock(int decrease) { return this; }
    }
}
