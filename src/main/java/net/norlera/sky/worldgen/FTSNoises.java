/*
 * Registers the two climate noise parameter sets under the mod's namespace for the worldgen
 * bootstrap, where FTSNoiseSettings samples them.
 */
package net.norlera.sky.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * The Skylands climate noises, read by FTSNoiseSettings. They use the overworld's octaves and amplitudes.
 */
public class FTSNoises {
    public static final ResourceKey<NormalNoise.NoiseParameters> TEMPERATURE = createKey("temperature");
    public static final ResourceKey<NormalNoise.NoiseParameters> VEGETATION = createKey("vegetation");

    private static ResourceKey<NormalNoise.NoiseParameters> createKey(String name) {
        return ResourceKey.create(Registries.NOISE, ResourceLocation.fromNamespaceAndPath("fromtheskies", name));
    }

    public static void bootstrap(BootstrapContext<NormalNoise.NoiseParameters> ctx) {
        // The first number is the first octave and the rest are amplitudes per octave. So
        // temperature uses octaves -10 and -8, and vegetation -8 and -7; a zero amplitude skips
        // its octave.
        ctx.register(TEMPERATURE, new NormalNoise.NoiseParameters(-10, 1.5, 0.0, 1.0, 0.0, 0.0, 0.0));
        ctx.register(VEGETATION, new NormalNoise.NoiseParameters(-8, 1.0, 1.0, 0.0, 0.0, 0.0, 0.0));
    }
}
