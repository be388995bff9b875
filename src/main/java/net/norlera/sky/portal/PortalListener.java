/*
 * Counts, on the server and per player, the consecutive ticks spent in a Skylands portal block,
 * and at TRAVEL_TIME moves the player between the overworld and the Skylands. Two static
 * UUID-keyed collections hold the state: portalTime keeps the running count and arrived keeps
 * players who have just landed. Both are cleared as soon as the player is seen outside a portal.
 * The client calls isInPortal for the overlay, but only server players travel.
 */
package net.norlera.sky.portal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.norlera.sky.registry.FTSBlocks;
import net.norlera.sky.worldgen.FTSDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Skylands portal travel between the overworld and FTSDimensions.FTS_LEVEL. A player who stands in a portal block for
 * TRAVEL_TIME ticks arrives at the nearest portal of the other dimension, x and z scaled by the two dimension types, or on a
 * new portal block at the surface there; they must step out of the portal before it takes them again.
 */
public class PortalListener {
    public static final int TRAVEL_TIME = 80;
    private static final int SEARCH_RADIUS = 128;
    private static final Map<UUID, Integer> portalTime = new HashMap<>();
    private static final Set<UUID> arrived = new HashSet<>();

    public static void listen(IEventBus bus) {
        bus.addListener(PortalListener::onPlayerTick);
    }

    public static boolean isInPortal(Player player) {
        return player.level().getBlockState(player.blockPosition()).is(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get());
    }

    private static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        UUID id = player.getUUID();
        if (!isInPortal(player)) {
            portalTime.remove(id);
            arrived.remove(id);
            return;
        }
        // merge returns the new count, so the trip fires on the 80th tick in a row; for a player
        // in arrived the short circuit skips counting until they step out.
        if (arrived.contains(id) || portalTime.merge(id, 1, Integer::sum) < TRAVEL_TIME) return;
        portalTime.remove(id);

        ServerLevel from = player.serverLevel();
        // Any other dimension has no destination. If the target level is missing, the count was
        // already reset, so the player tries again after another TRAVEL_TIME ticks.
        ResourceKey<Level> destination = from.dimension() == Level.OVERWORLD ? FTSDimensions.FTS_LEVEL
                : from.dimension() == FTSDimensions.FTS_LEVEL ? Level.OVERWORLD : null;
        ServerLevel to = destination == null ? null : from.getServer().getLevel(destination);
        if (to == null) return;

        double scale = DimensionType.getTeleportationScale(from.dimensionType(), to.dimensionType());
        // Only x and z are scaled and y is kept: with a ratio of 0.125, x 100 becomes 12.5, and
        // containing floors that to block 12.
        BlockPos target = BlockPos.containing(player.getX() * scale, player.getY(), player.getZ() * scale);
        BlockPos portal = to.getPoiManager()
                .findClosest(poi -> poi.is(FTSPoi.SKYLANDS_PORTAL.getKey()), target, SEARCH_RADIUS, PoiManager.Occupancy.ANY)
                .orElseGet(() -> {
                    // With no portal within SEARCH_RADIUS, a new block goes on the first position
                    // above the highest motion-blocking, non-leaf block, so the player arrives
                    // standing in it.
                    BlockPos surface = to.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, target);
                    to.setBlockAndUpdate(surface, FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().defaultBlockState());
                    return surface;
                });
        // The player lands inside a portal block, so marking them stops the arrival from counting
        // toward a trip back.
        arrived.add(id);
        player.teleportTo(to, portal.getX() + 0.5, portal.getY(), portal.getZ() + 0.5, player.getYRot(), player.getXRot());
        PacketDistributor.sendToPlayer(player, PortalSoundPacket.INSTANCE);
    }
}
