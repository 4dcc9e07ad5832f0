// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Only shrinks the stack here; Minecraft also feeds the entity.
        if (properties.food != null) stack.shrink(1);
        return stack;
    }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        /**
         * Only forces a stack size of 1; Minecraft also stores the maximum damage.
         */
        public Properties durability(int maxDamage) { this.maxStackSize = 1; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        /**
         * Ignored here, while Minecraft keeps the remainder item.
         */
        public Properties craftRemainder(Item item) { return this; }
    }
}
