/*
 * Keeps a server-side set of the UUIDs of players whose persistent data contains NBT_KEY,
 * refreshed at the start of each player tick. Other code can then check a player with
 * isSkyboxxActive. The set is shared static state, and a player stays in it until a tick sees the
 * key absent.
 */
package net.norlera.sky.checkers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TagChecker {
    private static final Set<UUID> activePlayers = new HashSet<>();
    public static final String NBT_KEY = "fts.skyboxx_attacker";


    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Pre event){
        Player player = event.getEntity();
        //Only run server side
        if(player.level().isClientSide()){
            return;
        }

        //Check if the player has the NBT key
        boolean active = player.getPersistentData().contains(NBT_KEY);

        // Adding or removing on every tick keeps the set in step with the tag. Both calls do
        // nothing when the UUID is already present or already absent.
        if(active){
            activePlayers.add(player.getUUID());
        }else{
            activePlayers.remove(player.getUUID());
        }

    }

    /**
     * Reflects the state as of the player's last server tick, and returns false for any player who
     * has not been ticked yet.
     */
    public static boolean isSkyboxxActive(Player player){
        return activePlayers.contains(player.getUUID());
    }

}
