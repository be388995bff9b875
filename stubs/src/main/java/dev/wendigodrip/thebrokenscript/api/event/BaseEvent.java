// Stand-in for TBS's BaseEvent.
package dev.wendigodrip.thebrokenscript.api.event;

import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public abstract class BaseEvent {
    private final int weight;

    protected BaseEvent(int weight) { this.weight = weight; }

    protected abstract void execute(ServerLevel level, ServerPlayer player, Vec3 pos);

    // How TBS runs a picked event: on the player, at the player's position.
    final void runOn(ServerPlayer player) { execute(player.serverLevel(), player, player.position()); }
}
