// Stand-in for Create.
package com.simibubi.create.content.processing.recipe;

import java.util.*;
import net.minecraft.world.item.crafting.*;

public class ProcessingRecipeParams {
    final List<Ingredient> ingredients;
    final List<ProcessingOutput> results;
    public ProcessingRecipeParams(List<Ingredient> ingredients, List<ProcessingOutput> results) {
        this.ingredients = ingredients;
        this.results = results;
    }
}
