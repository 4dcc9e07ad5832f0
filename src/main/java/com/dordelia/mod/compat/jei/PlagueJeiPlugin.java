/*
 * Feeds JEI with an info page for the blood analyzer block item and with default stacks of the red
 * colbachka and red shpirch. It also shows recipes built here only for display: bread to infected
 * flour under Create's fan blasting category, and two shapeless crafting recipes that pass red
 * between colbachka and shpirch. Each recipe group is built in its own try block. A failure in one
 * is logged and does not stop the other.
 */
package com.dordelia.mod.compat.jei;

import com.dordelia.mod.PlagueMod;
import com.dordelia.mod.registry.ModBlocks;
import com.dordelia.mod.registry.ModItems;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IExtraIngredientRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapelessRecipe;

@JeiPlugin
public class PlagueJeiPlugin implements IModPlugin {

    public static final ResourceLocation PLUGIN_UID =
            ResourceLocation.fromNamespaceAndPath("plague", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerExtraIngredients(IExtraIngredientRegistration registry) {
        // Puts the red variants in JEI's ingredient list so they can be looked up next to the
        // crafting recipes below that produce them.
        registry.addExtraItemStacks(List.of(
                ModItems.COLBACHKA_RED.get().getDefaultInstance(),
                ModItems.SHPIRCH_RED.get().getDefaultInstance()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registry) {
        // ── Blood Analyzer: описание ─────────────────────────────────────────
        registry.addItemStackInfo(
                ModBlocks.BLOOD_ANALYZER_ITEM.get().getDefaultInstance(),
                Component.translatable("jei.plague.bloodanalyzer.desc")
        );

        // ── Fan Blasting: Bread -> Infected Flour ────────────────────────────
        try {
            // The type is built from the id create:fan_blasting, so JEI files these recipes under
            // the category whose uid matches that id.
            var fanBlastType = RecipeType.<BlastingRecipe>createRecipeHolderType(
                    ResourceLocation.fromNamespaceAndPath("create", "fan_blasting"));

            var ingredient = Ingredient.of(Items.BREAD);
            var result = new ItemStack(ModItems.INFECTED_FLOUR.get(), 1);
            // The group name, MISC category, 0 experience and 100 cooking time only serve the
            // display. The result shows one flour, while the real fan keeps the input count.
            var blastRecipe = new BlastingRecipe("", CookingBookCategory.MISC, ingredient, result, 0.0f, 100);

            // Ids in the plague namespace keep these display recipes apart from any real recipe
            // ids.
            var holder = new RecipeHolder<>(
                    ResourceLocation.fromNamespaceAndPath("plague", "bread_fan_blasting"),
                    blastRecipe);

            registry.addRecipes(fanBlastType, List.of(holder));

        } catch (Throwable e) {
            // Catching Throwable also catches linkage errors, so the crafting recipes below are
            // still registered when this step fails.
            PlagueMod.LOGGER.error("Failed to register fan_blasting recipe in JEI", e);
        }

        // ── Кровь: две shapeless crafting-рецепты ────────────────────────────
        try {
            // Прозрачный Колбачка + Красный Шпирх -> Красный Колбачка
            {
                // The two recipes chain: clear colbachka plus red shpirch gives red colbachka, and
                // clear shpirch plus red colbachka gives red shpirch.
                NonNullList<Ingredient> ingredients = NonNullList.create();
                ingredients.add(Ingredient.of(ModItems.COLBACHKA_CLEAR.get()));
                ingredients.add(Ingredient.of(ModItems.SHPIRCH_RED.get()));
                ShapelessRecipe recipe = new ShapelessRecipe(
                        "", CraftingBookCategory.MISC,
                        new ItemStack(ModItems.COLBACHKA_RED.get()),
                        ingredients);
                RecipeHolder<CraftingRecipe> holder = new RecipeHolder<>(
                        ResourceLocation.fromNamespaceAndPath("plague", "colbachka_red_craft"),
                        recipe);
                // Прозрачный Шпирх + Красный Колбачка -> Красный Шпирх
                NonNullList<Ingredient> ingredients2 = NonNullList.create();
                ingredients2.add(Ingredient.of(ModItems.SHPIRCH_CLEAR.get()));
                ingredients2.add(Ingredient.of(ModItems.COLBACHKA_RED.get()));
                ShapelessRecipe recipe2 = new ShapelessRecipe(
                        "", CraftingBookCategory.MISC,
                        new ItemStack(ModItems.SHPIRCH_RED.get()),
                        ingredients2);
                RecipeHolder<CraftingRecipe> holder2 = new RecipeHolder<>(
                        ResourceLocation.fromNamespaceAndPath("plague", "shpirch_red_craft"),
                        recipe2);

                // Both holders go in one call under JEI's vanilla crafting category.
                registry.addRecipes(
                        RecipeTypes.CRAFTING,
                        List.of(holder, holder2)
                );
            }

        } catch (Throwable e) {
            PlagueMod.LOGGER.error("Failed to register blood crafting recipes in JEI", e);
        }
    }
}
