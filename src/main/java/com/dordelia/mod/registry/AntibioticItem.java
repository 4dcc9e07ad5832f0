/*
 * Item carrying a numeric variant that picks which translated description line its tooltip shows
 * and which value is passed to PlagueEvents.tryCure when a player finishes using it on the server.
 */
package com.dordelia.mod.registry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class AntibioticItem extends Item {
    /**
     * Selects both the tooltip text and the argument given to tryCure, and is fixed at
     * construction.
     */
    private final int variant;

    public AntibioticItem(int variant, Properties props) {
        super(props);
        this.variant = variant;
    }

    public int getVariant() { return variant; }

    /**
     * Variants other than 1, 2 or 3 add no description line, but the base tooltip lines are still
     * appended afterwards.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, List<Component> tooltip,
                                TooltipFlag flag) {
        // 1 = doxycycline, 2 = ciprofloxacin, 3 = levofloxacin
        if (variant == 1) {
            tooltip.add(Component.translatable("item.plague.doxycycline.desc")
                .withStyle(ChatFormatting.GRAY));
        } else if (variant == 2) {
            tooltip.add(Component.translatable("item.plague.ciprofloxacin.desc")
                .withStyle(ChatFormatting.GRAY));
        } else if (variant == 3) {
            tooltip.add(Component.translatable("item.plague.levofloxacin.desc")
                .withStyle(ChatFormatting.GRAY));
        }
        super.appendHoverText(stack, ctx, tooltip, flag);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Runs only on the server side and only for players, so client-side use and non-player
        // users never reach tryCure.
        if (!level.isClientSide && entity instanceof Player player) {
            PlagueEvents.tryCure(player, variant);
        }
        return super.finishUsingItem(stack, level, entity);
    }
}
