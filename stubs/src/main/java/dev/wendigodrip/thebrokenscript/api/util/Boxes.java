// Stand-in for TBS's Boxes helper.
package dev.wendigodrip.thebrokenscript.api.util;

import net.minecraft.world.phys.*;

public final class Boxes {
    public static final Boxes INSTANCE = new Boxes();

    // A cube of the given edge length around the centre.
    public AABB aabb(Vec3 center, double size) {
        double h = size / 2.0;
        return new AABB(center.x - h, center.y - h, center.z - h, center.x + h, center.y + h, center.z + h);
    }
}
