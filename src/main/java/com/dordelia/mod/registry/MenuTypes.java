/*
 * Registers the blood analyzer menu type. IMenuTypeExtension.create uses the menu constructor that
 * also takes a buffer, so the client side can rebuild the menu from extra data the server writes
 * when the menu opens.
 */
package com.dordelia.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, "plague");

    public static final DeferredHolder<MenuType<?>, MenuType<BloodAnalyzerMenu>> BLOOD_ANALYZER_MENU =
            MENU_TYPES.register("bloodanalyzer", () ->
                    IMenuTypeExtension.create(BloodAnalyzerMenu::new));
}
