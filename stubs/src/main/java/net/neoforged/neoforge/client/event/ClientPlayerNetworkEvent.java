// Stand-in for NeoForge's ClientPlayerNetworkEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.*;
import net.neoforged.bus.api.*;

public abstract class ClientPlayerNetworkEvent extends Event {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
        /**
         * Discards the player, unlike NeoForge.
         */
        public LoggingIn(LocalPlayer player) {}
    }
}
