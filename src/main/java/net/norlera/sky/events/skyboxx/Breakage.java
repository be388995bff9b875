/*
 * Spreads timed crack animations through glass and ice near a player, ring by ring, and breaks
 * each block when its timer runs out. startCrackingGlass picks a random glass block within 6
 * blocks and stores per-player CrackData in a static map keyed by UUID. Each server tick of that
 * player advances every pending block's counter and sends destruction-progress packets to players
 * within 64 blocks. Once a ring is empty the radius grows, up to 6, and an empty new ring or a
 * radius past the limit ends the effect and clears any leftover overlays.
 */
package net.norlera.sky.events.skyboxx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundBlockDestructionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class Breakage {
    /**
     * Ticks a block spends cracking before it is destroyed; the same value scales the 0 to 9
     * animation stages.
     */
    private static final int DEFAULT_CRACK_DURATION = 100;
    private static final int MAX_RADIUS = 6;
    private static final double CRACK_CHANCE = 0.7;

    /**
     * currentRadius is the shell being worked on; crackingBlocks maps each selected position to
     * the ticks it has cracked so far.
     */
    private static class CrackData {
        final BlockPos origin;
        int currentRadius = 1;
        final Map<BlockPos, Integer> crackingBlocks = new HashMap<>();
        CrackData(BlockPos origin) {
            this.origin = origin;
        }
    }

    /**
     * Holds at most one crack per player; an entry exists only while that player's effect runs,
     * and isCracking reads it.
     */
    private static final Map<UUID, CrackData> crackingPlayers = new HashMap<>();

    /**
     * Besides the listed blocks, any block whose registry path contains "stained_glass" counts,
     * which covers both stained glass blocks and stained panes.
     */
    private static boolean isGlass(BlockState state) {
        String name = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
        return state.is(Blocks.GLASS) ||
                state.is(Blocks.TINTED_GLASS) ||
                state.is(Blocks.GLASS_PANE) ||
                state.is(Blocks.ICE) ||
                name.contains("stained_glass");
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Only server-side players are handled, since the crack state and packets live on the
        // server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (isCracking(player)) {
            tickCracksForPlayer(player);
        }
    }

    public static void startCrackingGlass(ServerPlayer player) {
        ServerLevel level = player.serverLevel();

        BlockPos origin = findNearbyGlass(level, player.blockPosition());
        // No glass or ice in the 13x13x13 cube around the player means nothing is registered.
        if (origin == null) return;

        CrackData data = new CrackData(origin);
        addRingBlocks(level, data, data.currentRadius);
        // With a 70% pick per block the first ring can come out empty even beside glass; the
        // player is then simply not registered.
        if (!data.crackingBlocks.isEmpty()) {
            crackingPlayers.put(player.getUUID(), data);
        }
    }

    private static void tickCracksForPlayer(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        UUID id = player.getUUID();
        CrackData data = crackingPlayers.get(id);
        if (data == null) return;

        // 64 * 64 is a squared distance, so players within 64 blocks of the origin see the
        // animation.
        List<ServerPlayer> nearby = level.players().stream()
                .filter(p -> p.distanceToSqr(data.origin.getCenter()) <= 64 * 64)
                .toList();

        Map<BlockPos, Integer> cracks = data.crackingBlocks;

        // An empty map means the current ring has fully broken, so the next, wider shell is
        // scanned; radius 7 would exceed MAX_RADIUS and ends the effect.
        if (cracks.isEmpty()) {
            data.currentRadius++;
            if (data.currentRadius > MAX_RADIUS) {
                clearCracks(player);
                return;
            }

            addRingBlocks(level, data, data.currentRadius);

            // A new ring with no selected blocks stops the spread, even if glass lies farther out.
            if (cracks.isEmpty()) {
                clearCracks(player);
                return;
            }
        }

        Iterator<Map.Entry<BlockPos, Integer>> iter = cracks.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<BlockPos, Integer> entry = iter.next();
            BlockPos pos = entry.getKey();
            int ticks = entry.getValue();

            if (ticks < DEFAULT_CRACK_DURATION) {
                // Maps ticks 0 to 99 onto stages 0 to 9; for example, 55 ticks gives 0.55 * 10 =
                // 5.5, truncated to stage 5.
                int stage = (int) ((ticks / (float) DEFAULT_CRACK_DURATION) * 10);
                sendBlockBreakAnimation(nearby, pos, stage, getBreakerId(pos));
                entry.setValue(ticks + 1);
            } else {
                // The true argument makes the block drop its items; progress -1 then removes the
                // crack overlay on clients.
                level.destroyBlock(pos, true);
                sendBlockBreakAnimation(nearby, pos, -1, getBreakerId(pos));
                // Removing through the iterator is required here; removing from the map directly
                // while iterating would throw.
                iter.remove();
            }
        }
    }

    /**
     * Adds glass inside a one-block-thick spherical shell around the origin; the origin itself
     * (distance 0) is never in any shell, so it is never cracked.
     */
    private static void addRingBlocks(ServerLevel level, CrackData data, int radius) {
        BlockPos origin = data.origin;
        RandomSource random = level.getRandom();

        // For radius 2 the bounds are 2.25 and 6.25, so offsets with squared length 3, 4, 5 or 6
        // qualify; radius 1 takes only squared length 1 or 2, the 18 face and edge neighbours.
        double inner = (radius - 0.5) * (radius - 0.5);
        double outer = (radius + 0.5) * (radius + 0.5);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    double distSq = dx * dx + dy * dy + dz * dz;
                    if (distSq < inner || distSq > outer) continue;

                    BlockPos pos = origin.offset(dx, dy, dz);
                    BlockState state = level.getBlockState(pos);
                    if (isGlass(state) && random.nextDouble() < CRACK_CHANCE) {
                        // putIfAbsent keeps the progress of a block that is already counting.
                        data.crackingBlocks.putIfAbsent(pos, 0);
                    }
                }
            }
        }
    }

    public static boolean isCracking(ServerPlayer player) {
        return crackingPlayers.containsKey(player.getUUID());
    }

    /**
     * Blocks still pending are not destroyed; they only get a -1 packet, so clients drop their
     * partial cracks.
     */
    private static void clearCracks(ServerPlayer player) {
        UUID id = player.getUUID();
        CrackData data = crackingPlayers.remove(id);
        if (data != null) {
            ServerLevel level = player.serverLevel();
            List<ServerPlayer> nearby = level.players().stream()
                    .filter(p -> p.distanceToSqr(data.origin.getCenter()) <= 64 * 64)
                    .toList();

            for (BlockPos pos : data.crackingBlocks.keySet()) {
                sendBlockBreakAnimation(nearby, pos, -1, getBreakerId(pos));
            }
        }
    }

    private static BlockPos findNearbyGlass(ServerLevel level, BlockPos center) {
        List<BlockPos> candidates = new ArrayList<>();
        // betweenClosed reuses one mutable position, so each hit must be copied with immutable()
        // before it is stored.
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-MAX_RADIUS, -MAX_RADIUS, -MAX_RADIUS), center.offset(MAX_RADIUS, MAX_RADIUS, MAX_RADIUS))) {
            if (isGlass(level.getBlockState(pos))) {
                candidates.add(pos.immutable());
            }
        }
        // Each glass block in range has the same chance to become the origin.
        return candidates.isEmpty() ? null : candidates.get(level.random.nextInt(candidates.size()));
    }

    private static void sendBlockBreakAnimation(List<ServerPlayer> nearby, BlockPos pos, int progress, int breakerId) {
        ClientboundBlockDestructionPacket packet = new ClientboundBlockDestructionPacket(breakerId, pos, progress);
        for (ServerPlayer p : nearby) {
            p.connection.send(packet);
        }
    }

    private static int getBreakerId(BlockPos pos) {
        // Mixes the coordinates into a per-block breaker id, so clients track each block's
        // animation separately and the same id later clears it.
        return pos.getX() * 73856093 ^ pos.getY() * 19349663 ^ pos.getZ() * 83492791;
    }
}
