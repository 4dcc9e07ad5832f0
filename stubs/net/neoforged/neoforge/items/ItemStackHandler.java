// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    /**
     * No slot check or onContentsChanged call here, unlike NeoForge.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
