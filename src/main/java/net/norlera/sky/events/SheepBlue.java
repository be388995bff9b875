/*
 * Dyes every sheep found near a position blue, but only while the server config's sheepBlue
 * setting is false.
 */
package net.norlera.sky.events;

import dev.wendigodrip.thebrokenscript.api.event.BaseEvent;
import dev.wendigodrip.thebrokenscript.api.util.Boxes;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.norlera.sky.FromTheSkiesMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.phys.Vec3;

@ParametersAreNonnullByDefault
public class SheepBlue extends BaseEvent {
    public SheepBlue() {
        super(0x1);
    }

    @Override
    public void execute(ServerLevel level, ServerPlayer player, Vec3 pos) {
        if (!FromTheSkiesMod.SERVER_CONFIG.events.sheepBlue) {
            // The search box comes from Boxes.aabb with pos and a size of 20. If no sheep are
            // found, the loop does nothing.
            List<Sheep> nearbySheep = level.getEntitiesOfClass(Sheep.class, Boxes.INSTANCE.aabb(pos, 20));
            for (Sheep sheep : nearbySheep) {
                sheep.setColor(DyeColor.BLUE);
            }
        }
    }
}
