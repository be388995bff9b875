// Stand-in for Minecraft's ServerGamePacketListenerImpl: the server end of a player's connection; records the packets sent.
package net.minecraft.server.network;

import java.util.*;
import java.util.function.*;

import javax.annotation.*;

import net.minecraft.network.protocol.*;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();
    // Set by the client stand-in for the local player's connection.
    @Nullable
    public Consumer<Packet<?>> client;

    public void send(Packet<?> packet) {
        sent.add(packet);
        if (client != null) client.accept(packet);
    }
}
