// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Fluids {
    public static final Fluid EMPTY = fluid(Blocks.AIR);
    public static final FlowingFluid WATER = fluid(Blocks.WATER);
    public static final FlowingFluid LAVA = fluid(Blocks.LAVA);
    private static FlowingFluid fluid(Block block) {
        return new FlowingFluid() {
            // Ignores the fluid level, which Minecraft writes to the block.
            protected BlockState createLegacyBlock(FluidState state) { return block.defaultBlockState(); }
        };
    }
}
