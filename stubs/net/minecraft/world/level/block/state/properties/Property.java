// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

/**
 * Empty here, unlike Minecraft's abstract Property, which has a name and values.
 */
public class Property<T extends Comparable<T>> {
}
