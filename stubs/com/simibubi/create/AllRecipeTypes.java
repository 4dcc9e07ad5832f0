// Stand-in for Create.
package com.simibubi.create;

import net.minecraft.world.item.crafting.*;

public enum AllRecipeTypes {
    PRESSING;
    private final RecipeType<?> type = RecipeType.simple("create:" + name().toLowerCase());
    public RecipeType<?> getType() { return type; }
}
