/*
 * Registers the infection data attachment stored on entities such as players. A holder gets a
 * fresh InfectionData from the supplied constructor the first time the data is accessed. The data
 * is saved with InfectionData.CODEC, and copyOnDeath carries it over to the respawned player, so
 * infection survives death.
 */
package com.dordelia.mod.registry;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class PlagueAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "plague");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<InfectionData>> PLAGUE_DATA =
            ATTACHMENT_TYPES.register("plague_data", () ->
                    AttachmentType.builder(InfectionData::new)
                            .serialize(InfectionData.CODEC)
                            .copyOnDeath()
                            .build());
}
