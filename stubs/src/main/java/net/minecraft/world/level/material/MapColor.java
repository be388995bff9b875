// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

/**
 * No id or color value, unlike Minecraft.
 */
public class MapColor {
    public static final MapColor WOOL = new MapColor();
    public static final MapColor SNOW = new MapColor();
    public static final MapColor COLOR_RED = new MapColor();
    public static final MapColor COLOR_GRAY = new MapColor();
    public static final MapColor COLOR_BLUE = new MapColor();

    private MapColor() {
    }
}
