/*
 * Spawns a small group of pigs near a position, but only while the server config's pigHorde
 * setting is false and the player stands under open sky. One pig-circuit entity from the library
 * and three vanilla pigs are summoned at the same point, and each gets a random rotation.
 */
package net.norlera.sky.events;

import dev.wendigodrip.thebrokenscript.api.event.BaseEvent;
import dev.wendigodrip.thebrokenscript.api.ext.EntityExt;
import dev.wendigodrip.thebrokenscript.api.ext.EntityTypeExt;
import dev.wendigodrip.thebrokenscript.registry.TBSEntities;

import net.norlera.sky.FromTheSkiesMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class PigHorde extends BaseEvent {
    public PigHorde() {
        super(0x1);
    }

    @Override
    protected void execute(ServerLevel serverLevel, ServerPlayer serverPlayer, Vec3 vec3) {
        if (!FromTheSkiesMod.SERVER_CONFIG.events.pigHorde) {
            // The sky check uses the player's block position, not vec3.
            if (!serverLevel.canSeeSky(serverPlayer.blockPosition())) return;
            // Offsets 45 blocks along x and 2 blocks up: vec3 (100, 64, -20) gives (145, 66, -20).
            Vec3 spawnPos = vec3.add(45, 2, 0);
            EntityType<?> pigCircuit = TBSEntities.getPIG_CIRCUIT().get();
            EntityType<?> defaultPig = EntityType.PIG;
            EntityExt.INSTANCE.applyRandomRotation(EntityTypeExt.INSTANCE.trySummon(pigCircuit, serverLevel, spawnPos));

            EntityExt.INSTANCE.applyRandomRotation(EntityTypeExt.INSTANCE.trySummon(defaultPig, serverLevel, spawnPos));
            EntityExt.INSTANCE.applyRandomRotation(EntityTypeExt.INSTANCE.trySummon(defaultPig, serverLevel, spawnPos));
            EntityExt.INSTANCE.applyRandomRotation(EntityTypeExt.INSTANCE.trySummon(defaultPig, serverLevel, spawnPos));
        }
    }
}
