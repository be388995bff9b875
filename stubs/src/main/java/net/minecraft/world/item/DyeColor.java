// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

import net.minecraft.util.*;
import net.minecraft.world.level.material.*;

public enum DyeColor implements StringRepresentable {
    WHITE(MapColor.SNOW), RED(MapColor.COLOR_RED), GRAY(MapColor.COLOR_GRAY), BLUE(MapColor.COLOR_BLUE);

    private final MapColor mapColor;

    DyeColor(MapColor mapColor) { this.mapColor = mapColor; }
    public MapColor getMapColor() { return mapColor; }
    /**
     * Ordinal of only four colors, so red, gray and blue get ids unlike Minecraft's.
     */
    public int getId() { return ordinal(); }
    public String getName() { return getSerializedName(); }

    @Override
    public String getSerializedName() { return name().toLowerCase(); }
}
