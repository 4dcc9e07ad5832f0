// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    /**
     * These types are never put in a registry, unlike Minecraft's built-in recipe types.
     */
    RecipeType<CraftingRecipe> CRAFTING = simple("crafting");
    RecipeType<BlastingRecipe> BLASTING = simple("blasting");
    static <T extends Recipe<?>> RecipeType<T> simple(String id) {
        return new RecipeType<>() {
            public String toString() { return id; }
        };
    }
}
