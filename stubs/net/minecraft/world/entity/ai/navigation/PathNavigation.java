// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;
    public PathNavigation(Mob mob, Level level) { this.mob = mob; }
    /**
     * Stores a straight-line target that is reached through any blocks; Minecraft plans a path and
     * returns false when it finds none.
     */
    public boolean moveTo(double x, double y, double z, double speed) { this.target = new Vec3(x, y, z); this.speed = speed; return true; }
    public void tick() {
        if (target == null) return;
        Vec3 way = target.subtract(mob.position());
        double step = 0.2 * speed;
        Vec3 next = way.length() <= step ? target : mob.position().add(way.scale(step / way.length()));
        mob.setPos(next.x, next.y, next.z);
        if (next == target) target = null;
    }
}
