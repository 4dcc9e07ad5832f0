/*
 * A plain BlockItem that places the given block, with no behaviour of its own.
 */
package com.dordelia.mod.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class CleanerBlockItem extends BlockItem {
    public CleanerBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
