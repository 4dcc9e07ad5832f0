// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
    /**
     * These blocks are not registered and mostly use bare properties, unlike Minecraft's.
     */
    public static final Block AIR = new Block(Properties.of().noOcclusion());
    public static final Block STONE = new Block(Properties.of());
    public static final Block DIRT = new Block(Properties.of());
    public static final Block MUD = new Block(Properties.of());
    public static final Block BEDROCK = new Block(Properties.of());
    public static final Block WATER = new LiquidBlock(() -> Fluids.WATER, Properties.of().noOcclusion());
    public static final Block LAVA = new LiquidBlock(() -> Fluids.LAVA, Properties.of().noOcclusion());
}
