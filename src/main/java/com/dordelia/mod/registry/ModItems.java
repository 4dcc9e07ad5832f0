/*
 * Registers the mod's standalone items under the "plague" namespace. These are clear and red
 * variants of ColbachkaItem and ShpirchItem, a gas mask with durability, a plain stackable item,
 * three edible antibiotics with levels 1 to 3, and three cure buckets that pour the cure fluids.
 * The integer given to each antibiotic and bucket is its level, matching the levels 1, 2 and 3
 * used by the cure blocks.
 */
package com.dordelia.mod.registry;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("plague");

    /**
     * These are single-stack items. The clear and red forms are separate registered items, each
     * fixing its type when it is constructed.
     */
    public static final DeferredItem<ColbachkaItem> COLBACHKA_CLEAR = ITEMS.register("colbachka_clear", 
            () -> new ColbachkaItem(ColbachkaItem.SyringeType.CLEAR, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<ColbachkaItem> COLBACHKA_RED = ITEMS.register("colbachka_red", 
            () -> new ColbachkaItem(ColbachkaItem.SyringeType.RED, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<ShpirchItem> SHPIRCH_CLEAR = ITEMS.register("shpirch_clear", 
            () -> new ShpirchItem(ShpirchItem.SyringeMode.CLEAR, new Item.Properties().stacksTo(1)));
    
    public static final DeferredItem<ShpirchItem> SHPIRCH_RED = ITEMS.register("shpirch_red", 
            () -> new ShpirchItem(ShpirchItem.SyringeMode.RED, new Item.Properties().stacksTo(1)));
    
    /**
     * durability(1200) gives the mask 1200 points of damage before it breaks, and it stacks to
     * one.
     */
    public static final DeferredItem<GasMaskItem> PROTIVOGZ = ITEMS.register("protivogz", 
            () -> new GasMaskItem(new Item.Properties().stacksTo(1).durability(1200)));

    /**
     * This is a plain item with no behavior of its own, stacking to the usual 64.
     */
    public static final DeferredItem<Item> INFECTED_FLOUR = ITEMS.register("infected_flour", 
            () -> new Item(new Item.Properties().stacksTo(64)));

    /**
     * alwaysEdible lets these be eaten at full hunger. Each restores only 1 nutrition with a 0.1
     * saturation modifier. The leading integer is the antibiotic's level.
     */
    public static final DeferredItem<AntibioticItem> DOXYCYCLINE = ITEMS.register("doxycycline",
            () -> new AntibioticItem(1, new Item.Properties().stacksTo(64).food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).alwaysEdible().build())));
    
    public static final DeferredItem<AntibioticItem> CIPROFLOXACIN = ITEMS.register("ciprofloxacin",
            () -> new AntibioticItem(2, new Item.Properties().stacksTo(64).food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).alwaysEdible().build())));
    
    public static final DeferredItem<AntibioticItem> LEVOFLOXACIN = ITEMS.register("levofloxacin",
            () -> new AntibioticItem(3, new Item.Properties().stacksTo(64).food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).alwaysEdible().build())));

    // Cure Buckets
    public static final DeferredItem<CureBucketItem> GREEN_CURE_BUCKET = ITEMS.register("green_cure_bucket", 
            () -> new CureBucketItem(ModFluids.GREEN_CURE_FLUID_SOURCE.get(), 1, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    
    /**
     * craftRemainder(Items.BUCKET) leaves an empty bucket when a filled one is used in crafting.
     * Calling get() on the fluid inside the item supplier is valid because fluids are registered
     * before items.
     */
    public static final DeferredItem<CureBucketItem> BLUE_CURE_BUCKET = ITEMS.register("blue_cure_bucket", 
            () -> new CureBucketItem(ModFluids.BLUE_CURE_FLUID_SOURCE.get(), 2, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    
    public static final DeferredItem<CureBucketItem> RED_CURE_BUCKET = ITEMS.register("red_cure_bucket", 
            () -> new CureBucketItem(ModFluids.RED_CURE_FLUID_SOURCE.get(), 3, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
}
