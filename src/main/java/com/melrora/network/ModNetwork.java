/*
 * Sets up a Forge channel named melrora:main and registers AttackWaterPacket as its one
 * client-to-server message.
 */
package com.melrora.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL = "1";
    /**
     * Peers connect only when their protocol string equals PROTOCOL exactly.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("melrora", "main"),
        () -> PROTOCOL,
        PROTOCOL::equals,
        PROTOCOL::equals
    );

    public static void register() {
        // Index 0 tags this message on the wire; handle runs on the server main thread.
        CHANNEL.messageBuilder(AttackWaterPacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
            .encoder(AttackWaterPacket::encode)
            .decoder(AttackWaterPacket::decode)
            .consumerMainThread(AttackWaterPacket::handle)
            .add();
    }
}
