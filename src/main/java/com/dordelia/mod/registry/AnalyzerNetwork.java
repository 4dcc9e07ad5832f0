/*
 * Defines the single client-to-server message of the analyzer screen and its handler. The handler
 * starts the analyzer behind the sender's open menu, on the server thread.
 */
package com.dordelia.mod.registry;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The Analyze button's request to the server.
 */
public class AnalyzerNetwork {
    public record AnalyzeRequest(int buttonId) implements CustomPacketPayload {
        public static final Type<AnalyzeRequest> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("plague", "analyze_request"));
        public static final StreamCodec<ByteBuf, AnalyzeRequest> STREAM_CODEC =
                ByteBufCodecs.INT.map(AnalyzeRequest::new, AnalyzeRequest::buttonId);

        @Override
        public Type<AnalyzeRequest> type() {
            return TYPE;
        }
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // With playToServer, only clients send this payload; the server decodes it with
        // STREAM_CODEC and passes it to handleAnalyze.
        event.registrar("1").playToServer(AnalyzeRequest.TYPE, AnalyzeRequest.STREAM_CODEC, AnalyzerNetwork::handleAnalyze);
    }

    /**
     * Starts the analyzer whose menu the sender has open; startAnalysis checks the slots.
     */
    private static void handleAnalyze(AnalyzeRequest request, IPayloadContext context) {
        // Payloads are handled off the main thread, so the work is queued onto it before touching
        // menus or block entities.
        context.enqueueWork(() -> {
            // The target is the sender's open menu, never the payload; with any other menu open,
            // nothing happens.
            if (context.player() instanceof ServerPlayer player && player.containerMenu instanceof BloodAnalyzerMenu menu) {
                menu.getBlockEntity().startAnalysis(player);
            }
        });
    }
}
