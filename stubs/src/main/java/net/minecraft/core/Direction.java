// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction implements StringRepresentable {
    /**
     * No DOWN here, unlike Minecraft's six directions.
     */
    UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public float toYRot() { return (float) (Math.toDegrees(Math.atan2(-x, z)) + 360) % 360; }

    @Override
    public String getSerializedName() { return name().toLowerCase(); }
}
