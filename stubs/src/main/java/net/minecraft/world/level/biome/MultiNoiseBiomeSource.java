// Stand-in for Minecraft's MultiNoiseBiomeSource.
package net.minecraft.world.level.biome;

import java.util.*;

import com.mojang.datafixers.util.*;

import net.minecraft.core.*;

/**
 * Only stores its pairs and picks no biome, unlike Minecraft's.
 */
public class MultiNoiseBiomeSource extends BiomeSource {
    private final String type = "minecraft:multi_noise";
    private final List<Pair<Climate.ParameterPoint, Holder<Biome>>> biomes;

    private MultiNoiseBiomeSource(List<Pair<Climate.ParameterPoint, Holder<Biome>>> biomes) { this.biomes = biomes; }

    public static MultiNoiseBiomeSource createFromList(Climate.ParameterList<Holder<Biome>> parameters) {
        return new MultiNoiseBiomeSource(parameters.values());
    }
}
