/*
 * A fluid type that draws with vanilla water's still and flowing textures on the client, coloured
 * by the tint value passed to its constructor. getTintColor and the client extensions both return
 * that same stored value. Different instances can therefore share one look and differ only in
 * colour.
 */
package com.dordelia.mod.fluid;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

public class CureFluidType extends FluidType {
    /**
     * Set once in the constructor and read by the anonymous client extension below.
     */
    final int tintColor;
    
    public CureFluidType(Properties properties, int tintColor) {
        super(properties);
        this.tintColor = tintColor;
    }
    
    public int getTintColor() {
        return tintColor;
    }
    
    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        // The anonymous class reads the enclosing instance's tintColor, so each fluid type keeps
        // the colour it was built with.
        consumer.accept(new IClientFluidTypeExtensions() {
            private static final ResourceLocation STILL_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still");
            private static final ResourceLocation FLOWING_TEXTURE = ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow");
            
            @Override
            public ResourceLocation getStillTexture() {
                return STILL_TEXTURE;
            }
            
            @Override
            public ResourceLocation getFlowingTexture() {
                return FLOWING_TEXTURE;
            }
            
            @Override
            public int getTintColor() {
                return tintColor;
            }
        });
    }
}
