// Stand-in for Minecraft.
package net.minecraft.nbt;

public record NumericTag(Number getAsNumber) implements Tag {
    /**
     * Truncates toward zero, so -1.5 gives -1; Minecraft's DoubleTag and FloatTag floor it, giving
     * -2.
     */
    public int getAsInt() { return getAsNumber.intValue(); }
}
