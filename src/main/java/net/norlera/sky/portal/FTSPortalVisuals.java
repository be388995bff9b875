package net.norlera.sky.portal;

import net.minecraft.world.entity.player.Player;

/**
 * Client state of the portal overlay. The animation time rises to 1 over PortalListener.TRAVEL_TIME ticks while the local
 * player stands in a portal and falls back to 0 outside; the previous tick's value is kept for interpolation.
 */
public class FTSPortalVisuals {
    private static int portalTicks;
    private static float portalAnimTime;
    private static float prevPortalAnimTime;

    public static void handlePortalVisuals(Player player) {
        prevPortalAnimTime = portalAnimTime;
        portalTicks = Math.max(0, Math.min(PortalListener.TRAVEL_TIME, portalTicks + (PortalListener.isInPortal(player) ? 1 : -1)));
        portalAnimTime = (float) portalTicks / PortalListener.TRAVEL_TIME;
    }

    public static float getPortalAnimTime() {
        return portalAnimTime;
    }

    public static float getPrevPortalAnimTime() {
        return prevPortalAnimTime;
    }
}
