// Stand-in for Minecraft's ConfiguredWorldCarver; known by key only.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
