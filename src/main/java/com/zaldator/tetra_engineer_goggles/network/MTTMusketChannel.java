/*
 * Creates the mod's network channel during common setup and registers its single musket packet
 * type for client-to-server messages.
 */
package com.zaldator.tetra_engineer_goggles.network;

import com.zaldator.tetra_engineer_goggles.network.Packet.MTTMusketPacket;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class MTTMusketChannel {
    private static final String PROTOCOL_VERSION = "1";
    public static SimpleChannel CHANNEL;

    public static void init(FMLCommonSetupEvent event)
    {
        // Both the client and server version checks require exactly "1", so peers with a different
        // protocol string are refused; CHANNEL stays null until init runs.
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("tetra_engineer_goggles", "tetra_engineer_goggles_a"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );
        int packetID = 0;
        // The post-increment gives MTTMusketPacket id 0; any later registrations would get 1, 2
        // and so on, in order.
        CHANNEL.registerMessage(packetID++, MTTMusketPacket.class, MTTMusketPacket::encode, MTTMusketPacket::decode,
                MTTMusketPacket::handle,Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
