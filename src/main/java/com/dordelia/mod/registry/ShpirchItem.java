/*
 * An item whose CLEAR mode, used on the server, refreshes the user's infection and returns a RED
 * one that holds it as custom data.
 */
package com.dordelia.mod.registry;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * Syringe. Using a clear one draws the user's blood and turns it into a red one tagged with the
 * infection state.
 */
public class ShpirchItem extends Item {
    public enum SyringeMode { CLEAR, RED }

    private final SyringeMode mode;

    public ShpirchItem(SyringeMode mode, Properties properties) {
        super(properties);
        this.mode = mode;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // RED ones, and any use on the client, fall back to the default use; only the server reads
        // infection data.
        if (mode != SyringeMode.CLEAR || level.isClientSide) return super.use(level, player, hand);
        InfectionData data = player.getData(PlagueAttachments.PLAGUE_DATA.get());
        // The infection is refreshed against game time so the stored stage is current at the
        // moment of the draw.
        data.updateStage(level.getGameTime());
        CompoundTag blood = new CompoundTag();
        blood.putBoolean("blood_infected", data.infected);
        blood.putInt("blood_stage", data.stage);
        ItemStack red = ModItems.SHPIRCH_RED.get().getDefaultInstance();
        red.set(DataComponents.CUSTOM_DATA, CustomData.of(blood));
        // The returned stack replaces the held one. Its keys match what BloodTest.sample writes
        // for the analyzer.
        return InteractionResultHolder.sidedSuccess(red, level.isClientSide);
    }
}
