// Stand-in for TBS's BaseEvent.
package dev.wendigodrip.thebrokenscript.api.event;

import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public abstract class BaseEvent {
    protected BaseEvent(int weight) {}

    protected abstract void execute(ServerLevel level, ServerPlayer player, Vec3 pos);
}
