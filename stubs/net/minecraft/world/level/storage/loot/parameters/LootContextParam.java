// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

/**
 * Has no name here, unlike Minecraft.
 */
public class LootContextParam<T> {
}
