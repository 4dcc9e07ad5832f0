// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();
    public RecipeManager() {
        ModLoader.resources("data/*/recipe/*.json").forEach((path, text) -> {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            // Only shapeless recipes load here; Minecraft decodes every recipe type through its
            // serializers.
            if (!json.get("type").getAsString().equals("minecraft:crafting_shapeless")) return;
            NonNullList<Ingredient> ingredients = NonNullList.create();
            // Tag ingredients, which Minecraft accepts, are not read here.
            json.getAsJsonArray("ingredients").forEach(e -> ingredients.add(Ingredient.of(item(e.getAsJsonObject().get("item")))));
            JsonObject result = json.getAsJsonObject("result");
            int count = result.has("count") ? result.get("count").getAsInt() : 1;
            String[] parts = path.split("/");
            recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")),
                    new ShapelessRecipe("", CraftingBookCategory.MISC, new ItemStack(item(result.get("id")), count), ingredients)));
        });
    }
    private static Item item(JsonElement id) { return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString())); }
    public void replaceRecipes(Iterable<RecipeHolder<?>> replacement) { recipes.clear(); replacement.forEach(recipes::add); }
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (RecipeHolder<?> holder : recipes)
            if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) return Optional.of((RecipeHolder<T>) holder);
        return Optional.empty();
    }
}
