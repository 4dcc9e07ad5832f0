/*
 * Adds a Create fan processing type that turns bread into infected flour and hands every other
 * behaviour to Create's blasting type: where it works, other items, particles, air flow and entity
 * effects. onRegister must be subscribed to RegisterEvent. It registers the single shared INSTANCE
 * only when the event is for Create's fan processing type registry.
 */
package com.dordelia.mod.compat.create;

import com.dordelia.mod.registry.ModItems;
import com.simibubi.create.api.registry.CreateRegistries;
import com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes;
import com.simibubi.create.content.kinetics.fan.processing.FanProcessingType;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Create FanProcessingType: Bread -> Infected Flour.
 * Everything other than bread is delegated to Create's blasting type.
 */
public class BreadFanProcessingType implements FanProcessingType {

    /**
     * A single shared instance, which the registry supplier in onRegister hands back every time.
     */
    public static final BreadFanProcessingType INSTANCE = new BreadFanProcessingType();

    @Override public boolean isValidAt(Level level, BlockPos pos) {
        return AllFanProcessingTypes.BLASTING.isValidAt(level, pos);
    }

    @Override public int getPriority() { return 150; }

    @Override public boolean canProcess(ItemStack stack, Level level) {
        // Bread is checked before delegating, so it is accepted even if blasting alone would
        // reject it.
        if (stack.is(Items.BREAD)) return true;
        return AllFanProcessingTypes.BLASTING.canProcess(stack, level);
    }

    @Override public List<ItemStack> process(ItemStack stack, Level level) {
        // The stack count carries over, so 5 bread becomes 5 infected flour.
        if (stack.is(Items.BREAD))
            return List.of(new ItemStack(ModItems.INFECTED_FLOUR.get(), stack.getCount()));
        return AllFanProcessingTypes.BLASTING.process(stack, level);
    }

    @Override public void spawnProcessingParticles(Level level, Vec3 pos) {
        AllFanProcessingTypes.BLASTING.spawnProcessingParticles(level, pos);
    }

    @Override public void morphAirFlow(AirFlowParticleAccess access, RandomSource random) {
        AllFanProcessingTypes.BLASTING.morphAirFlow(access, random);
    }

    @Override public void affectEntity(Entity entity, Level level) {
        AllFanProcessingTypes.BLASTING.affectEntity(entity, level);
    }

    /** Register into Create's FAN_PROCESSING_TYPE registry via RegisterEvent. */
    public static void onRegister(RegisterEvent event) {
        // RegisterEvent fires once per registry, so this key check stops registration into any
        // registry other than the fan type one.
        if (event.getRegistryKey().equals(CreateRegistries.FAN_PROCESSING_TYPE)) {
            event.register(CreateRegistries.FAN_PROCESSING_TYPE,
                ResourceLocation.fromNamespaceAndPath("plague", "bread_fan_processing"),
                () -> INSTANCE);
        }
    }
}
