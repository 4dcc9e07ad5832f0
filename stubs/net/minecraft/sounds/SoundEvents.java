// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent ANVIL_LAND = new SoundEvent();
    public static final SoundEvent BOTTLE_FILL = new SoundEvent();
}
