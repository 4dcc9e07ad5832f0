// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
    /**
     * Any index gives the item here, where Minecraft throws for an index other than zero.
     */
    public ItemStack getItem(int index) { return item; }
    public int size() { return 1; }
}
