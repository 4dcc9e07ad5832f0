/*
 * Registers the plague clot entity type under the "plague" namespace as a misc-category entity
 * with a 0.5 by 0.5 block hitbox.
 */
package com.dordelia.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "plague");

    /**
     * Clients track it within 8 chunks and receive position updates only every 20 ticks, which is
     * once a second.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PlagueClot>> PLAGUE_CLOT =
            ENTITY_TYPES.register("plague_clot", () ->
                    EntityType.Builder.<PlagueClot>of(PlagueClot::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .clientTrackingRange(8)
                            .updateInterval(20)
                            .build("plague_clot"));
}
