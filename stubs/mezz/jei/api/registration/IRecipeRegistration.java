// Stand-in for JEI.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);
    void addItemStackInfo(ItemStack ingredient, Component... descriptionComponents);
}
