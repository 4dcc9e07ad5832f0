// Stand-in for Create.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.*;
import com.simibubi.create.content.processing.recipe.*;
import net.minecraft.world.item.crafting.*;

public abstract class PressingRecipe extends StandardProcessingRecipe<SingleRecipeInput> {
    public PressingRecipe(ProcessingRecipeParams params) { super(params); }
    public RecipeType<?> getType() { return AllRecipeTypes.PRESSING.getType(); }
}
