// Stand-in for Minecraft's NoiseBasedChunkGenerator.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.*;

/**
 * Only stores its arguments; unlike Minecraft's, it builds no chunks.
 */
public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private final String type = "minecraft:noise";
    private final BiomeSource biomeSource;
    private final Holder<NoiseGeneratorSettings> settings;

    public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        this.biomeSource = biomeSource;
        this.settings = settings;
    }
}
