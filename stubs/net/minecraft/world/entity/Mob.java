// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation(this, level());
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public PathNavigation getNavigation() { return navigation; }
    /**
     * Ticks navigation on both sides, whereas Minecraft does so in the server AI step.
     */
    public void tick() { super.tick(); navigation.tick(); }
}
