// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick;

import java.util.function.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class LevelTickEvent extends Event {
    private final Level level;
    /**
     * haveTime is discarded here, unlike NeoForge.
     */
    protected LevelTickEvent(BooleanSupplier haveTime, Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public static class Post extends LevelTickEvent {
        public Post(BooleanSupplier haveTime, Level level) { super(haveTime, level); }
    }
}
