/*
 * Decides whether a player has developer access. Access is granted whenever the mod-wide IS_DEV
 * flag is set, and otherwise only when the player's profile UUID is in a fixed set.
 */
package net.norlera.sky.utils;

import java.util.Set;
import java.util.UUID;

import net.norlera.sky.FromTheSkiesMod;
import net.minecraft.world.entity.player.Player;

public class DevWhitelist {
    private static final Set<UUID> WHITELIST = Set.of(
        UUID.fromString("00000000-0000-4000-8000-000000000001"),
        UUID.fromString("00000000-0000-4000-8000-000000000002")
    );

    public static boolean isAllowed(Player player) {
        // A null player is never allowed, so hasDevAccess(null) depends only on IS_DEV.
        if (player == null) return false;
        return WHITELIST.contains(player.getGameProfile().getId());
    }

    public static boolean hasDevAccess(Player player) {
        return FromTheSkiesMod.IS_DEV || DevWhitelist.isAllowed(player);
    }
}
