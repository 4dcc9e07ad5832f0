// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.item.*;

public class LootContextParams {
    public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>();
}
