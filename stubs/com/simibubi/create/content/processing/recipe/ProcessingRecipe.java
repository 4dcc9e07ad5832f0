// Stand-in for Create.
package com.simibubi.create.content.processing.recipe;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public abstract class ProcessingRecipe<I extends RecipeInput> implements Recipe<I> {
    private final ProcessingRecipeParams params;
    protected ProcessingRecipe(ProcessingRecipeParams params) { this.params = params; }
    public abstract RecipeSerializer<?> getSerializer();
    protected int getMaxOutputCount() { return 1; }
    public List<ProcessingOutput> getRollableResults() { return params.results; }
    /**
     * Rolls once per output and keeps the whole stack, whereas Create rolls each item of a
     * multi-item output separately.
     */
    public List<ItemStack> rollResults(RandomSource random) {
        List<ItemStack> results = new ArrayList<>();
        for (ProcessingOutput output : getRollableResults())
            if (random.nextFloat() < output.getChance()) results.add(output.getStack().copy());
        return results;
    }
    public boolean matches(I input, Level level) {
        return !params.ingredients.isEmpty() && params.ingredients.get(0).test(input.getItem(0));
    }
    public ItemStack assemble(I input, HolderLookup.Provider registries) {
        return params.results.isEmpty() ? ItemStack.EMPTY : params.results.get(0).getStack().copy();
    }
}
