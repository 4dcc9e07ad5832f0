// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions SQUID_INK = new ParticleOptions() {};
    public static final ParticleOptions SMOKE = new ParticleOptions() {};
    public static final ParticleOptions CAMPFIRE_COSY_SMOKE = new ParticleOptions() {};
    public static final ParticleOptions CRIT = new ParticleOptions() {};
}
