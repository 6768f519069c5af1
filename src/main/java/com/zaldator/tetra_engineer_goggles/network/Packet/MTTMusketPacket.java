/*
 * Gives a channel the three static functions it registers for this message type; decode returns a
 * fresh object because encode writes no bytes.
 */
package com.zaldator.tetra_engineer_goggles.network.Packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

// Carries no content; the server handler marks it handled.
public class MTTMusketPacket {
    public static void encode(MTTMusketPacket msg, FriendlyByteBuf buf) {
    }

    public static MTTMusketPacket decode(FriendlyByteBuf buf) {
        return new MTTMusketPacket();
    }

    public static void handle(MTTMusketPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
