/*
 * Registers three cure fluids: green, blue and red. Each consists of a fluid type with an opaque
 * ARGB tint, a still source fluid, and a flowing fluid, and the source and flowing fluid share one
 * properties object. The properties link each fluid to its bucket in ModItems and its liquid block
 * in ModBlocks, and those link back here, so every cross reference is a supplier resolved after
 * registration. Fluid types go into the NeoForge fluid type register and the fluids into the
 * game's fluid register, and both registers must be attached to the mod event bus for the holders
 * to resolve.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.fluid.CureFluidType;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "plague");
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, "plague");

    // Green Cure
    public static final DeferredHolder<FluidType, CureFluidType> GREEN_CURE_FLUID_TYPE = FLUID_TYPES.register("green_cure_fluid", 
            () -> new CureFluidType(FluidType.Properties.create().descriptionId("fluid_type.plague.green_cure_fluid"), 0xFF33CC44));
    
    /**
     * This object is built eagerly at class load, unlike the holders, so it only stores suppliers.
     * Naming ModFluids.GREEN_CURE_FLUID_SOURCE with its class inside the lambda avoids an illegal
     * forward reference to a field declared further down. slopeFindDistance 4 lets flowing fluid
     * look up to 4 blocks sideways for a drop. Losing 1 level per block means that, starting from
     * level 8 at the source, the fluid spreads 7 blocks on flat ground.
     */
    public static final BaseFlowingFluid.Properties GREEN_CURE_FLUID_PROPERTIES = new BaseFlowingFluid.Properties(
            GREEN_CURE_FLUID_TYPE, () -> ModFluids.GREEN_CURE_FLUID_SOURCE.get(), () -> ModFluids.GREEN_CURE_FLUID_FLOWING.get())
            .bucket(() -> ModItems.GREEN_CURE_BUCKET.get())
            .block(() -> ModBlocks.GREEN_CURE_BLOCK.get())
            .slopeFindDistance(4)
            .levelDecreasePerBlock(1);

    /**
     * The source and flowing fluids share the same properties, so they agree on type, bucket and
     * block. Only their registry names differ, by the _flowing suffix.
     */
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> GREEN_CURE_FLUID_SOURCE = FLUIDS.register("green_cure_fluid", 
            () -> new BaseFlowingFluid.Source(GREEN_CURE_FLUID_PROPERTIES));
    
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> GREEN_CURE_FLUID_FLOWING = FLUIDS.register("green_cure_fluid_flowing", 
            () -> new BaseFlowingFluid.Flowing(GREEN_CURE_FLUID_PROPERTIES));

    // Blue Cure
    public static final DeferredHolder<FluidType, CureFluidType> BLUE_CURE_FLUID_TYPE = FLUID_TYPES.register("blue_cure_fluid", 
            () -> new CureFluidType(FluidType.Properties.create().descriptionId("fluid_type.plague.blue_cure_fluid"), 0xFF2277EE));
    
    /**
     * The wiring is the same as for the green cure. Only the names, the tint, and the linked
     * bucket and block differ.
     */
    public static final BaseFlowingFluid.Properties BLUE_CURE_FLUID_PROPERTIES = new BaseFlowingFluid.Properties(
            BLUE_CURE_FLUID_TYPE, () -> ModFluids.BLUE_CURE_FLUID_SOURCE.get(), () -> ModFluids.BLUE_CURE_FLUID_FLOWING.get())
            .bucket(() -> ModItems.BLUE_CURE_BUCKET.get())
            .block(() -> ModBlocks.BLUE_CURE_BLOCK.get())
            .slopeFindDistance(4)
            .levelDecreasePerBlock(1);

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> BLUE_CURE_FLUID_SOURCE = FLUIDS.register("blue_cure_fluid", 
            () -> new BaseFlowingFluid.Source(BLUE_CURE_FLUID_PROPERTIES));
    
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> BLUE_CURE_FLUID_FLOWING = FLUIDS.register("blue_cure_fluid_flowing", 
            () -> new BaseFlowingFluid.Flowing(BLUE_CURE_FLUID_PROPERTIES));

    // Red Cure
    public static final DeferredHolder<FluidType, CureFluidType> RED_CURE_FLUID_TYPE = FLUID_TYPES.register("red_cure_fluid", 
            () -> new CureFluidType(FluidType.Properties.create().descriptionId("fluid_type.plague.red_cure_fluid"), 0xFFEE2233));
    
    /**
     * The wiring is the same as for the green cure, but for the red fluid type, bucket and block.
     */
    public static final BaseFlowingFluid.Properties RED_CURE_FLUID_PROPERTIES = new BaseFlowingFluid.Properties(
            RED_CURE_FLUID_TYPE, () -> ModFluids.RED_CURE_FLUID_SOURCE.get(), () -> ModFluids.RED_CURE_FLUID_FLOWING.get())
            .bucket(() -> ModItems.RED_CURE_BUCKET.get())
            .block(() -> ModBlocks.RED_CURE_BLOCK.get())
            .slopeFindDistance(4)
            .levelDecreasePerBlock(1);

    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> RED_CURE_FLUID_SOURCE = FLUIDS.register("red_cure_fluid", 
            () -> new BaseFlowingFluid.Source(RED_CURE_FLUID_PROPERTIES));
    
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> RED_CURE_FLUID_FLOWING = FLUIDS.register("red_cure_fluid_flowing", 
            () -> new BaseFlowingFluid.Flowing(RED_CURE_FLUID_PROPERTIES));
}
