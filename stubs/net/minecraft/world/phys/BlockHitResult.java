// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
    private final BlockPos blockPos;
    /**
     * Keeps only the position, while Minecraft keeps all four arguments.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this.blockPos = blockPos; }
    public BlockPos getBlockPos() { return blockPos; }
}
