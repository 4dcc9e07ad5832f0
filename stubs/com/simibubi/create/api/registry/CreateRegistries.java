// Stand-in for Create.
package com.simibubi.create.api.registry;

import com.simibubi.create.content.kinetics.fan.processing.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class CreateRegistries {
    public static final ResourceKey<Registry<FanProcessingType>> FAN_PROCESSING_TYPE =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("create", "fan_processing_type"));
}
