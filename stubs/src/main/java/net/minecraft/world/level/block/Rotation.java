// Stand-in for Minecraft's Rotation.
package net.minecraft.world.level.block;

import net.minecraft.util.*;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public static Rotation getRandom(RandomSource random) { return values()[random.nextInt(values().length)]; }
}
