// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Passes a null container, whereas NeoForge passes an empty one.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }
    public ItemStack getItem() { return itemHandler.getStackInSlot(index); }
    public void set(ItemStack stack) { itemHandler.setStackInSlot(index, stack); }
}
