/*
 * A Create pressing recipe that reports Create's PRESSING type but is read by this mod's own
 * serializer. Instead of rolling each output on its own, it picks exactly one output, weighted by
 * chance, and allows up to 10 outputs. The nested Serializer builds instances through Create's
 * standard processing serializer from the parsed params.
 */
package com.dordelia.mod.recipe;

import com.dordelia.mod.registry.PlagueRecipes;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class PlaguePressingRecipe extends PressingRecipe {

    public PlaguePressingRecipe(ProcessingRecipeParams params) {
        super(params);
    }

    @Override
    public RecipeType<?> getType() {
        return AllRecipeTypes.PRESSING.getType();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return PlagueRecipes.pressingSerializer.get();
    }

    @Override
    protected int getMaxOutputCount() {
        // Raises the output limit to 10 entries, all of which act as weighted choices.
        return 10;
    }

    @Override
    public List<ItemStack> rollResults(RandomSource random) {
        // Replaces per-output rolling with the single weighted pick below.
        return rollResults(getRollableResults(), random);
    }

    public List<ItemStack> rollResults(List<ProcessingOutput> rollableResults, RandomSource random) {
        if (rollableResults == null || rollableResults.isEmpty()) {
            return List.of();
        }

        // Chances are summed as weights. With 0.5, 0.25 and 0.25 the total is 1.0; a roll of 0.6
        // passes cursor 0.5, stops at 0.75 and picks the second output.
        float totalChance = 0.0f;
        for (ProcessingOutput output : rollableResults) {
            totalChance += output.getChance();
        }
        // When every chance is zero, the total becomes 1 so the roll stays finite. The cursor then
        // stays at 0, so in practice the fallback loop chooses.
        if (totalChance <= 0.0f) {
            totalChance = 1.0f;
        }

        float roll = random.nextFloat() * totalChance;
        float cursor = 0.0f;
        for (ProcessingOutput output : rollableResults) {
            cursor += output.getChance();
            if (roll <= cursor) {
                // The stack is copied so callers cannot change the recipe's stored output.
                ItemStack stack = output.getStack().copy();
                // A chosen output with an empty stack does not end the search; later outputs can
                // still match.
                if (!stack.isEmpty()) {
                    List<ItemStack> results = new ArrayList<>(1);
                    results.add(stack);
                    return results;
                }
            }
        }

        // The fallback returns the last non-empty output. It covers float rounding that leaves the
        // roll above the final cursor, and the all-zero case.
        for (int i = rollableResults.size() - 1; i >= 0; --i) {
            ItemStack stack = rollableResults.get(i).getStack().copy();
            if (!stack.isEmpty()) {
                List<ItemStack> results = new ArrayList<>(1);
                results.add(stack);
                return results;
            }
        }

        return List.of();
    }

    public static class Serializer extends StandardProcessingRecipe.Serializer<PlaguePressingRecipe> {
        public Serializer() {
            super(PlaguePressingRecipe::new);
        }
    }
}
