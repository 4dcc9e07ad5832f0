// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor METAL = new MapColor();
}
