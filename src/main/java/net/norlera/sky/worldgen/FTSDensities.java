/*
 * Registers a single density function, an unseeded blended 3D noise, under the key
 * fromtheskies:base_3d_noise_fts.
 */
package net.norlera.sky.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.synth.BlendedNoise;

public class FTSDensities {
    public static final ResourceKey<DensityFunction> BASE_3D_NOISE_FTS = createKey("base_3d_noise_fts");

    private static ResourceKey<DensityFunction> createKey(String name) {
        return ResourceKey.create(Registries.DENSITY_FUNCTION, ResourceLocation.fromNamespaceAndPath("fromtheskies", name));
    }
    public static void bootstrap(BootstrapContext<DensityFunction> ctx) {
        // The arguments are xz scale 0.3, y scale 0.3, xz factor 96, y factor 192 and smear
        // multiplier 6. Because the noise is unseeded, it gets its seed from the world when
        // generation runs.
        ctx.register(BASE_3D_NOISE_FTS, BlendedNoise.createUnseeded(0.3, 0.3, 96.0, 192.0, 6.0));
    }
}
