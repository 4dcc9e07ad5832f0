/*
 * Starts the game as a client, then checks that every entry of the mod's deferred registers
 * resolves to a non-null object. It also spot-checks registrations made outside those lists: the
 * item count, the Create fan processing type under the plague namespace, the analyzer's
 * serverbound payload, the blood analyzer screen factory and the plague clot renderer.
 */
package com.dordelia.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.dordelia.mod.compat.create.BreadFanProcessingType;
import com.dordelia.mod.registry.*;
import com.simibubi.create.api.registry.CreateRegistries;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingRegistersEveryEntryAndTheClientParts() throws Exception {
        // Loading must finish before any holder.get() below. The player it returns is not used
        // here.
        Main.start(Dist.CLIENT);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModFluids.FLUID_TYPES, ModFluids.FLUIDS,
                BlockEntities.BLOCK_ENTITY_TYPES, EntityTypes.ENTITY_TYPES, MenuTypes.MENU_TYPES, CreativeTabs.TABS,
                PlagueRecipes.recipeSerializers, PlagueAttachments.ATTACHMENT_TYPES))
            register.getEntries().forEach(holder -> assertNotNull(holder.get(), holder.getId().toString()));
        // This count must change whenever an item is added to or removed from ModItems.
        assertEquals(14, ModItems.ITEMS.getEntries().size());
        assertSame(BreadFanProcessingType.INSTANCE, Registry.of(CreateRegistries.FAN_PROCESSING_TYPE)
                .get(ResourceLocation.fromNamespaceAndPath("plague", "bread_fan_processing")));
        assertTrue(PayloadRegistrar.SERVERBOUND.containsKey(AnalyzerNetwork.AnalyzeRequest.TYPE));
        assertNotNull(MenuScreens.getScreenFactory(MenuTypes.BLOOD_ANALYZER_MENU.get()));
        // The plague clot entity gets a renderer that draws nothing.
        assertInstanceOf(NoopRenderer.class, EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context())
                .get(EntityTypes.PLAGUE_CLOT.get()));
    }
}
