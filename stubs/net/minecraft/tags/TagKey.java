// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.fml.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
    /**
     * Minecraft's TagKey has no such method; there, membership comes from loaded registry tags,
     * not from reading JSON files on each call.
     */
    public boolean contains(ResourceLocation id) {
        String path = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json";
        return id != null && ModLoader.resources(path).values().stream().anyMatch(json ->
                JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id.toString())));
    }
}
