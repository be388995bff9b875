/*
 * Spawns a ground entity on the surface 100 blocks from the given position in a random horizontal
 * direction. It points the entity's look control at the player, then sends a goat horn sound to
 * that player alone from the spawn point. The constant 1 is passed to BaseEvent unchanged.
 */
package net.norlera.sky.events.skyboxx.grounded;

import dev.wendigodrip.thebrokenscript.api.event.BaseEvent;

import net.norlera.sky.entities.SkyboxXGroundEntity;
import net.norlera.sky.registry.FTSEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class HeWatchesEvent extends BaseEvent {

    public HeWatchesEvent() {
        super(1);
    }

    @Override
    protected void execute(ServerLevel level, ServerPlayer player, Vec3 pos) {
        // A whole-degree angle from 0 to 359 is converted to radians.
        double angle = Math.toRadians(level.random.nextInt(360));

        Vec3 direction = new Vec3(-Math.sin(angle), 0, Math.cos(angle)).normalize();

        Vec3 flatOffset = direction.scale(100);

        // The heightmap replaces the offset point's Y with the top motion-blocking, non-leaf block
        // of that column, so the entity stands on the surface.
        BlockPos spawnPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.containing(pos.add(flatOffset)));

        SkyboxXGroundEntity entity = new SkyboxXGroundEntity(FTSEntities.SKYBOXX_GROUND.get(), level);
        // The entity is placed at the surface position with yaw and pitch 0 before its look target
        // is set.
        entity.moveTo(spawnPos, 0, 0);
        entity.getLookControl().setLookAt(player, 360, 360);
        level.addFreshEntity(entity);

        // The horn is sent to this player alone and plays at the spawn point, so it comes from the
        // entity's direction. Volume 16 carries it 256 blocks.
        player.connection.send(
                new ClientboundSoundPacket(
                        Holder.direct(SoundEvents.GOAT_HORN_PLAY),
                        SoundSource.HOSTILE,
                        spawnPos.getX(), spawnPos.getY(), spawnPos.getZ(),
                        16, 1,
                        level.random.nextLong()
                )
        );
    }
}
