/*
 * Container for the analyzer screen: it wraps the block entity's item list as two machine slots,
 * adds the player's 36 inventory slots and registers the block entity's five-value ContainerData,
 * which keeps the client's getters in step with the server. The server builds it from the block
 * entity, the client from the position sent when the menu opens.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.entity.BloodAnalyzerBlockEntity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot 0 takes the diamond, slot 1 the red vial; the player's inventory follows. The analyzer's
 * state is read through its ContainerData, in the order BloodAnalyzerBlockEntity gives it.
 */
public class BloodAnalyzerMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOTS = 2;
    private final BloodAnalyzerBlockEntity blockEntity;
    private final ContainerData data;

    /** Client side: the extra data holds the analyzer's position. */
    public BloodAnalyzerMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, inventory, (BloodAnalyzerBlockEntity) inventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public BloodAnalyzerMenu(int containerId, Inventory inventory, BloodAnalyzerBlockEntity blockEntity) {
        super(MenuTypes.BLOOD_ANALYZER_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.data = blockEntity.getDataAccess();

        // The handler is backed by the block entity's own list, so items placed in these slots are
        // the ones the analysis consumes.
        ItemStackHandler machine = new ItemStackHandler(blockEntity.getItems());
        addSlot(new SlotItemHandler(machine, 0, 38, 36));
        addSlot(new SlotItemHandler(machine, 1, 72, 36));
        // Menu slots 2-28 hold inventory 9-35, and 29-37 hold the hotbar, inventory 0-8; so menu
        // slot 29 is hotbar slot 0.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                addSlot(new Slot(inventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            addSlot(new Slot(inventory, col, 8 + col * 18, 142));

        // From here on, the menu sends changed values of the five ints to the client, which writes
        // them into its own copy.
        addDataSlots(data);
    }

    public BloodAnalyzerBlockEntity getBlockEntity() {
        return blockEntity;
    }

    public boolean isActive() {
        return data.get(0) != 0;
    }

    public int getProgress() {
        return data.get(1);
    }

    public boolean hasResult() {
        return data.get(2) != 0;
    }

    /** True when the finished analysis found the blood infected. */
    public boolean isInfected() {
        return data.get(3) != 0;
    }

    public int getStage() {
        return data.get(4);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // From the machine to the inventory; from the inventory, diamonds to slot 0 and the rest to slot 1.
        int target = stack.is(Items.DIAMOND) ? 0 : 1;
        // Reverse order fills the inventory from the hotbar's end. From the inventory only the
        // single target slot is tried, so anything but a diamond always heads for slot 1.
        boolean moved = index < MACHINE_SLOTS
                ? moveItemStackTo(stack, MACHINE_SLOTS, slots.size(), true)
                : moveItemStackTo(stack, target, target + 1, false);
        // Nothing moved, so returning EMPTY ends the shift-click loop.
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // 64 is 8 squared, so the player must stay within 8 blocks of the block's centre.
        return !blockEntity.isRemoved() && player.distanceToSqr(blockEntity.getBlockPos().getX() + 0.5,
                blockEntity.getBlockPos().getY() + 0.5, blockEntity.getBlockPos().getZ() + 0.5) <= 64.0;
    }
}
