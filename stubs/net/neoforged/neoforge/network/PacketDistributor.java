// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Runs the handler in this process with the client player instead of sending over the
        // network.
        handle(PayloadRegistrar.SERVERBOUND.get(payload.type()), payload);
        for (CustomPacketPayload next : payloads) handle(PayloadRegistrar.SERVERBOUND.get(next.type()), next);
    }
    private static <T> void handle(PayloadRegistrar.Registration<T> registration, CustomPacketPayload payload) {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, (T) payload);
        T received = registration.codec().decode(buffer);
        registration.handler().handle(received, () -> Minecraft.getInstance().player);
    }
}
