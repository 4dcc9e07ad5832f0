// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public void putByte(String key, byte value) { put(key, new NumericTag(value)); }
    public void putInt(String key, int value) { put(key, new NumericTag(value)); }
    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    public void putString(String key, String value) { put(key, new StringTag(value)); }
    public int getInt(String key) { return get(key) instanceof NumericTag tag ? tag.getAsInt() : 0; }
    public byte getByte(String key) { return (byte) getInt(key); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return get(key) instanceof StringTag tag ? tag.getAsString() : ""; }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    /**
     * The type argument is ignored, while Minecraft gives an empty list when the element type does
     * not match.
     */
    public ListTag getList(String key, int type) { return get(key) instanceof ListTag tag ? tag : new ListTag(); }
    /**
     * Copies only nested compounds deeply and shares lists, while Minecraft copies every tag.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.put(key, tag instanceof CompoundTag compound ? compound.copy() : tag));
        return copy;
    }
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }
    public int hashCode() { return tags.hashCode(); }
}
