// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class PacketDistributor {
    /**
     * Each payload goes out as its own packet, while NeoForge bundles several into one.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        player.connection.send(new ClientboundCustomPayloadPacket(payload));
        for (CustomPacketPayload p : payloads) player.connection.send(new ClientboundCustomPayloadPacket(p));
    }
}
