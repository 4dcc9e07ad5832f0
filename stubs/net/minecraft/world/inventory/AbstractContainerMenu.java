// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    /**
     * Empty here; Minecraft registers each value so it is synced to the client.
     */
    protected void addDataSlots(ContainerData data) { }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < endIndex - startIndex && !stack.isEmpty(); k++) {
                // Unlike Minecraft, this never asks a slot whether it may accept the stack or
                // checks a slot's own size limit.
                Slot slot = slots.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
                ItemStack there = slot.getItem();
                if (pass == 0 && ItemStack.isSameItemSameComponents(stack, there)) {
                    int n = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
                    if (n <= 0) continue;
                    there.grow(n);
                    stack.shrink(n);
                    slot.setChanged();
                    moved = true;
                } else if (pass == 1 && there.isEmpty()) { slot.set(stack.split(stack.getMaxStackSize())); moved = true; }
            }
        }
        return moved;
    }
}
