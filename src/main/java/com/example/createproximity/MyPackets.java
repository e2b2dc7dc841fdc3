/*
 * Owns the mod's network channel. register() builds it and records the one packet type, and
 * sendToServer() uses the stored channel, so it must not run before register(). Both sides accept
 * only the exact protocol string "1", so a mismatch rejects the connection.
 */
package com.example.createproximity;

import com.example.createproximity.playerdetector.ConfigureBrassPlayerDetectorPacket;
import com.simibubi.create.foundation.networking.BlockEntityConfigurationPacket;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class MyPackets {
    private static final String PROTOCOL = "1";

    private static SimpleChannel channel;

    public static void register() {
        channel = NetworkRegistry.ChannelBuilder.named(CreateProximity.id("main"))
                .networkProtocolVersion(() -> PROTOCOL)
                .clientAcceptedVersions(PROTOCOL::equals)
                .serverAcceptedVersions(PROTOCOL::equals)
                .simpleChannel();

        // Discriminator 0; another message needs a different index.
        channel.registerMessage(0, ConfigureBrassPlayerDetectorPacket.class, BlockEntityConfigurationPacket::write,
                ConfigureBrassPlayerDetectorPacket::new, (packet, context) -> {
                    packet.handle(context.get());
                    // Marking the packet handled after applying it tells Forge it was consumed.
                    context.get().setPacketHandled(true);
                });
    }

    public static void sendToServer(ConfigureBrassPlayerDetectorPacket packet) {
        channel.sendToServer(packet);
    }
}
