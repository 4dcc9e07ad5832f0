// Stand-in for Create.
package com.simibubi.create.content.processing.recipe;

import net.minecraft.world.item.crafting.*;

public abstract class StandardProcessingRecipe<I extends RecipeInput> extends ProcessingRecipe<I> {
    protected StandardProcessingRecipe(ProcessingRecipeParams params) { super(params); }
    public interface Factory<R extends StandardProcessingRecipe<?>> {
        R create(ProcessingRecipeParams params);
    }
    public static class Serializer<R extends StandardProcessingRecipe<?>> implements RecipeSerializer<R> {
        private final Factory<R> factory;
        public Serializer(Factory<R> factory) { this.factory = factory; }
        public Factory<R> getFactory() { return factory; }
    }
}
