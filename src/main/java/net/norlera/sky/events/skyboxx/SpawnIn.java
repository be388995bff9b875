/*
 * Reacts on the server when a SkyboxXFlyingEntity or a SkyboxXFlyingAngeredEntity joins a level by
 * playing a sound at each player within 100 blocks; the first kind also starts rain.
 */
package net.norlera.sky.events.skyboxx;

import net.norlera.sky.entities.SkyboxXFlyingAngeredEntity;
import net.norlera.sky.entities.SkyboxXFlyingEntity;
import net.norlera.sky.registry.FTSSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class SpawnIn {
    @SubscribeEvent
    public static void onHesHere(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Entity entity = event.getEntity();
        if (!(entity instanceof SkyboxXFlyingEntity skyboxxEntity)) return;

        // Players within this many blocks of the entity are affected
        double radius = 100.0;

        level.players().forEach(player -> {
            // Squared distances avoid a square root: 100 blocks compares against 10000.
            if (player.distanceToSqr(skyboxxEntity) <= radius * radius) {
                // Sets 0 ticks of clear weather and 75 ticks of rain, with raining on and thunder
                // off. It is reapplied once per nearby player, and with nobody in range the
                // weather is unchanged.
                level.setWeatherParameters(0, 75, true, false);
                // A null source player sends the sound to everyone in hearing range of that
                // player's block.
                level.playSound(null, player.blockPosition(), FTSSounds.SKYBOXX_SPAWNS.get(), SoundSource.MASTER, 1f, 1f);
                System.out.println("...---...");
            }
        });
    }

    @SubscribeEvent
    public static void onHeAngy(EntityJoinLevelEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Entity entity = event.getEntity();
        if (!(entity instanceof SkyboxXFlyingAngeredEntity skyboxxAngyEntity)) return;

        // Players within this many blocks of the entity are affected
        double radius = 100.0;

        level.players().forEach(player -> {
            // Uses the same 100-block check as onHesHere, but only plays the enraged sound and
            // leaves the weather alone.
            if (player.distanceToSqr(skyboxxAngyEntity) <= radius * radius) {
                level.playSound(null, player.blockPosition(), FTSSounds.SKYBOXX_ENRAGED.get(), SoundSource.MASTER, 1f, 1f);
                System.out.println("Svvr hdhf.");
            }
        });
    }
}
