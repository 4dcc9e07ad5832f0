// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
    public final Fluid content;
    public BucketItem(Fluid content, Properties properties) { super(properties); this.content = content; }
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult result) {
        // Only air is filled here; Minecraft also fills replaceable and waterloggable blocks.
        if (!level.getBlockState(pos).isAir()) return false;
        return level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
    }
}
