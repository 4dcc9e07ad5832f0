/*
 * Bootstraps the mod: the constructor receives the mod event bus and hands it each deferred
 * register, so their entries are created when the game fires registration. Two plain listeners
 * join the same bus, one for the fan processing type and one for the network payloads. The nested
 * ClientEvents class is subscribed only on the physical client, where it links the analyzer menu
 * type to its screen and gives the clot entity a renderer.
 */
package com.dordelia.mod;

import com.dordelia.mod.compat.create.BreadFanProcessingType;
import com.dordelia.mod.registry.AnalyzerNetwork;
import com.dordelia.mod.registry.BlockEntities;
import com.dordelia.mod.registry.BloodAnalyzerScreen;
import com.dordelia.mod.registry.CreativeTabs;
import com.dordelia.mod.registry.EntityTypes;
import com.dordelia.mod.registry.MenuTypes;
import com.dordelia.mod.registry.ModBlocks;
import com.dordelia.mod.registry.ModFluids;
import com.dordelia.mod.registry.ModItems;
import com.dordelia.mod.registry.PlagueAttachments;
import com.dordelia.mod.registry.PlagueRecipes;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("plague")
public class PlagueMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("plague");

    public PlagueMod(IEventBus modBus) {
        // ModBlocks first: its block items join ModItems.ITEMS while the class initialises.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModFluids.FLUID_TYPES.register(modBus);
        ModFluids.FLUIDS.register(modBus);
        BlockEntities.BLOCK_ENTITY_TYPES.register(modBus);
        EntityTypes.ENTITY_TYPES.register(modBus);
        MenuTypes.MENU_TYPES.register(modBus);
        CreativeTabs.TABS.register(modBus);
        PlagueRecipes.recipeSerializers.register(modBus);
        PlagueAttachments.ATTACHMENT_TYPES.register(modBus);
        // These are plain listeners rather than registers: each method is called with its
        // registration event when the bus fires it.
        modBus.addListener(BreadFanProcessingType::onRegister);
        modBus.addListener(AnalyzerNetwork::register);
    }

    /**
     * This uses the mod bus, not the game bus, because screen and renderer registration are
     * mod-bus events. The client-only value keeps this class from loading on a dedicated server,
     * where its client classes do not exist.
     */
    @EventBusSubscriber(modid = "plague", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRegisterScreens(RegisterMenuScreensEvent event) {
            // Ties the menu type to its screen, so a menu opened by the server comes up as a
            // BloodAnalyzerScreen on the client.
            event.register(MenuTypes.BLOOD_ANALYZER_MENU.get(), BloodAnalyzerScreen::new);
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // The clot is drawn only with particles, but the client needs a renderer for every entity type.
            event.registerEntityRenderer(EntityTypes.PLAGUE_CLOT.get(), NoopRenderer::new);
        }
    }
}
