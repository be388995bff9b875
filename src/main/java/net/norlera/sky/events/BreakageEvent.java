/*
 * Starts glass cracking around the given player, but only while the server config's glassBreaking
 * setting is false. The level and position arguments are not used.
 */
package net.norlera.sky.events;

import dev.wendigodrip.thebrokenscript.api.event.BaseEvent;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.events.skyboxx.Breakage;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BreakageEvent extends BaseEvent {
    public BreakageEvent() {
        super(0x1);
    }

    @Override
    protected void execute(@NotNull ServerLevel serverLevel, @NotNull ServerPlayer serverPlayer, @NotNull Vec3 vec3) {
        if (!FromTheSkiesMod.SERVER_CONFIG.events.glassBreaking) {
            Breakage.startCrackingGlass(serverPlayer);
        }
    }
}
