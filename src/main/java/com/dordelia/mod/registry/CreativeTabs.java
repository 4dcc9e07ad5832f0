/*
 * Registers one creative inventory tab under the "plague" namespace, titled from a translation key
 * and using the blood analyzer item as its icon. Its contents come from a callback that runs when
 * the tab's item list is built, after registration, so the deferred holders can be resolved there.
 * Items appear in the tab in the order they are accepted.
 */
package com.dordelia.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "plague");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PLAGUE_TAB =
            TABS.register("plague_tab", () ->
                    CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.plague"))
                            .icon(() -> ModBlocks.BLOOD_ANALYZER_ITEM.get().getDefaultInstance())
                            .displayItems((parameters, output) -> {
                                // The block items are resolved with get(), while the DeferredItem
                                // entries below are passed directly, which works because
                                // DeferredItem is itself an ItemLike.
                                output.accept(ModBlocks.BLOOD_ANALYZER_ITEM.get());
                                output.accept(ModBlocks.CLEANER_ITEM.get());
                                // Only the clear variants of ColbachkaItem and ShpirchItem are
                                // listed. The red variants registered in ModItems are not added to
                                // the tab.
                                output.accept(ModItems.COLBACHKA_CLEAR);
                                output.accept(ModItems.SHPIRCH_CLEAR);
                                output.accept(ModItems.PROTIVOGZ);
                                output.accept(ModItems.INFECTED_FLOUR);
                                output.accept(ModItems.DOXYCYCLINE);
                                output.accept(ModItems.CIPROFLOXACIN);
                                output.accept(ModItems.LEVOFLOXACIN);
                                output.accept(ModItems.GREEN_CURE_BUCKET);
                                output.accept(ModItems.BLUE_CURE_BUCKET);
                                output.accept(ModItems.RED_CURE_BUCKET);
                            })
                            .build());
}
