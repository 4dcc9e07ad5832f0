/*
 * Registers the pressing recipe serializer under the plague namespace through a deferred register.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.recipe.PlaguePressingRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PlagueRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> recipeSerializers = 
        DeferredRegister.create(Registries.RECIPE_SERIALIZER, "plague");

    /**
     * The constructor reference lets the registry create the serializer when registration runs.
     */
    public static final DeferredHolder<RecipeSerializer<?>, PlaguePressingRecipe.Serializer> pressingSerializer =
        recipeSerializers.register("pressing", PlaguePressingRecipe.Serializer::new);
}
