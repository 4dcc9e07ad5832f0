// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.*;

/**
 * Only a CompoundTag is accepted as the map in this stub, while Minecraft's NbtOps also takes an
 * empty end tag as an empty map.
 */
public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    public Tag createNumeric(Number value) { return new NumericTag(value); }
    public Tag createString(String value) { return new StringTag(value); }
    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof NumericTag tag ? DataResult.success(tag.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
    }
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag tag ? DataResult.success(tag.getAsString()) : DataResult.error(() -> "Not a string: " + input);
    }
    public Tag emptyMap() { return new CompoundTag(); }
    public DataResult<Tag> mergeToMap(Tag map, Tag key, Tag value) {
        if (!(map instanceof CompoundTag compound) || !(key instanceof StringTag name))
            return DataResult.error(() -> "Not a map: " + map);
        CompoundTag merged = compound.copy();
        merged.put(name.getAsString(), value);
        return DataResult.success(merged);
    }
    public DataResult<Tag> get(Tag input, String key) {
        Tag value = input instanceof CompoundTag compound ? compound.get(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
    }
}
