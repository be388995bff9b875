// Stand-in for NeoForge's ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;

public abstract class ServerTickEvent extends Event {
    public static class Pre extends ServerTickEvent {
        /**
         * The server is ignored here, while NeoForge's event keeps it for getServer.
         */
        public Pre(MinecraftServer server) {}
    }

    public static class Post extends ServerTickEvent {
        public Post(MinecraftServer server) {}
    }
}
