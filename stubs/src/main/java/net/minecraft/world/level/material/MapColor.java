// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor WOOL = new MapColor(13092807);
    public static final MapColor SNOW = new MapColor(16777215);
    public static final MapColor COLOR_RED = new MapColor(10040115);
    public static final MapColor COLOR_GRAY = new MapColor(5000268);
    public static final MapColor COLOR_BLUE = new MapColor(3361970);
    public final int col;

    private MapColor(int col) { this.col = col; }
}
