// Stand-in for Minecraft.
package net.minecraft.locale;

import com.google.gson.*;
import java.util.*;
import net.neoforged.fml.*;

public class Language {
    private final Map<String, String> table = new HashMap<>();
    /**
     * Builds a fresh table on every call, while Minecraft returns one shared instance.
     */
    public static Language getInstance() {
        Language language = new Language();
        ModLoader.resources("assets/*/lang/en_us.json").values().forEach(json -> JsonParser.parseString(json).getAsJsonObject()
                .entrySet().forEach(e -> language.table.put(e.getKey(), e.getValue().getAsString())));
        return language;
    }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
