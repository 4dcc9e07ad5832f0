// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends Item {
    private final TagKey<Block> blocks;
    public DiggerItem(TagKey<Block> blocks, Properties properties) { super(properties); this.blocks = blocks; }
    /**
     * Only the tag is checked; Minecraft also checks the tool's tier.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return state.is(blocks); }
}
