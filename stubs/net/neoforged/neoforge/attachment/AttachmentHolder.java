// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> t.defaultValueSupplier.get());
    }
    protected CompoundTag serializeAttachments(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            if (type.codec != null)
                tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), ((AttachmentType<Object>) type).codec.encodeStart(NbtOps.INSTANCE, value).getOrThrow());
        });
        return tag;
    }
    protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
        for (String key : tag.getAllKeys()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            // Keys with no registered serializable type are skipped silently here, whereas
            // NeoForge logs an error for them.
            if (type != null && type.codec != null) type.codec.parse(NbtOps.INSTANCE, tag.get(key)).result().ifPresent(value -> attachments.put(type, value));
        }
    }
}
