// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public record CraftingInput(List<ItemStack> items) implements RecipeInput {
    /**
     * Width and height are dropped here, though Minecraft keeps them.
     */
    public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(items); }
    public ItemStack getItem(int index) { return items.get(index); }
    public int size() { return items.size(); }
}
