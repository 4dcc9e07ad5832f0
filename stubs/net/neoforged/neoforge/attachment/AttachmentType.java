// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.function.*;

public final class AttachmentType<T> {
    final Supplier<T> defaultValueSupplier;
    Codec<T> codec;
    private AttachmentType(Supplier<T> defaultValueSupplier) { this.defaultValueSupplier = defaultValueSupplier; }
    public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) { return new Builder<>(new AttachmentType<>(defaultValueSupplier)); }
    public record Builder<T>(AttachmentType<T> build) {
        public Builder<T> serialize(Codec<T> codec) { build.codec = codec; return this; }
        /**
         * Does nothing here, whereas NeoForge copies the data to the respawned player.
         */
        public Builder<T> copyOnDeath() { return this; }
    }
}
