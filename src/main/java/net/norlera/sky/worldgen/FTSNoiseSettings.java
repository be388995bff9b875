/*
 * Builds the Skylands NoiseGeneratorSettings for the worldgen bootstrap. The final density
 * function alone shapes the terrain. Every other router slot except temperature and vegetation is
 * a constant zero, so biome lookups see zero for continents, erosion, depth and ridges.
 */
package net.norlera.sky.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.DensityFunctions;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseRouter;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * The Skylands noise settings: y 0 to 255 as the dimension type, terrain shaped by FTSDensities.BASE_3D_NOISE_FTS, climate
 * from FTSNoises, stone with no fluid, no aquifers or ore veins, and grass on top.
 */
public class FTSNoiseSettings {
    public static final ResourceKey<NoiseGeneratorSettings> SKYLANDS = ResourceKey.create(Registries.NOISE_SETTINGS,
            ResourceLocation.fromNamespaceAndPath("fromtheskies", "skylands"));

    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> ctx) {
        HolderGetter<DensityFunction> densities = ctx.lookup(Registries.DENSITY_FUNCTION);
        HolderGetter<NormalNoise.NoiseParameters> noises = ctx.lookup(Registries.NOISE);
        DensityFunction zero = DensityFunctions.zero();
        // The fifteen router slots are, in order: barrier, three fluid slots, temperature,
        // vegetation, continents, erosion, depth, ridges, initial density, final density and three
        // vein slots. A y scale of 0 makes both climate noises vary with x and z only.
        NoiseRouter router = new NoiseRouter(zero, zero, zero, zero,
                DensityFunctions.noise(noises.getOrThrow(FTSNoises.TEMPERATURE), 0.25, 0.0),
                DensityFunctions.noise(noises.getOrThrow(FTSNoises.VEGETATION), 0.25, 0.0),
                zero, zero, zero, zero, zero,
                new DensityFunctions.HolderHolder(densities.getOrThrow(FTSDensities.BASE_3D_NOISE_FTS)),
                zero, zero, zero);
        // Noise cells are 8 blocks wide and 4 tall (2 and 1 quarts). The rule covers floor blocks
        // only, so stone below them stays stone. The last arguments set sea level 0 and mob
        // generation on, and turn aquifers, ore veins and the legacy random source off.
        ctx.register(SKYLANDS, new NoiseGeneratorSettings(NoiseSettings.create(0, 256, 2, 1),
                Blocks.STONE.defaultBlockState(), Blocks.AIR.defaultBlockState(), router,
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(Blocks.GRASS_BLOCK.defaultBlockState())),
                List.of(), 0, false, false, false, false));
    }
}
