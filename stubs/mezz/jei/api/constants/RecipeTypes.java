// Stand-in for JEI.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class RecipeTypes {
    public static final RecipeType<RecipeHolder<CraftingRecipe>> CRAFTING = RecipeType.createRecipeHolderType(ResourceLocation.withDefaultNamespace("crafting"));
}
