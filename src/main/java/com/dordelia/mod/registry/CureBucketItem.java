/*
 * A bucket item that stores a cure level and, on hover, adds a gray description line chosen by
 * that level before the standard bucket tooltip lines.
 */
package com.dordelia.mod.registry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.material.Fluid;

public class CureBucketItem extends BucketItem {
    private final int cureLevel;

    public CureBucketItem(Fluid fluid, int cureLevel, Properties properties) {
        super(fluid, properties);
        this.cureLevel = cureLevel;
    }

    public int getCureLevel() {
        return cureLevel;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
        // Levels 1, 2 and 3 map to the green, blue and red description keys. Any other level adds
        // no extra line and leaves only what the parent adds.
        if (cureLevel == 1) {
            list.add(Component.translatable("item.plague.green_cure_bucket.desc").withStyle(ChatFormatting.GRAY));
        } else if (cureLevel == 2) {
            list.add(Component.translatable("item.plague.blue_cure_bucket.desc").withStyle(ChatFormatting.GRAY));
        } else if (cureLevel == 3) {
            list.add(Component.translatable("item.plague.red_cure_bucket.desc").withStyle(ChatFormatting.GRAY));
        }
        super.appendHoverText(stack, context, list, flag);
    }
}
