// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.food.*;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item BREAD = register("bread", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build())));
    public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
    /**
     * A plain DiggerItem with no tier, where Minecraft builds the iron pickaxe as a PickaxeItem on
     * the iron tier.
     */
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new DiggerItem(BlockTags.MINEABLE_WITH_PICKAXE, new Item.Properties().durability(250)));
    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
