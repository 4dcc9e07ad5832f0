// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.*;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    default RecipeType<?> getType() { return RecipeType.CRAFTING; }
    boolean matches(CraftingInput input, Level level);
}
