/*
 * Defines the skylands dimension for data bootstrap, with one location, fromtheskies:skylands,
 * naming the dimension type, the level and the level stem. bootstrapDimensionType registers the
 * type's fixed settings. bootstrapLevelStem then joins that type with a noise-based chunk
 * generator, built from the FTSBiomesBuilder biome source and the SKYLANDS noise settings. The
 * stem step looks everything up with getOrThrow, so dimension types, biomes and noise settings
 * must already be registered when it runs.
 */
package net.norlera.sky.worldgen;

import java.util.OptionalLong;

import net.norlera.sky.worldgen.builders.FTSBiomesBuilder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

public class FTSDimensions {
    private static final ResourceLocation FTS_LEVEL_ID = ResourceLocation.fromNamespaceAndPath("fromtheskies", "skylands");

    public static final ResourceKey<DimensionType> FTS_DIMENSION_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE,
        FTS_LEVEL_ID);
    public static final ResourceKey<Level> FTS_LEVEL = ResourceKey.create(Registries.DIMENSION, FTS_LEVEL_ID);
    public static final ResourceKey<LevelStem> FTS_LEVEL_STEM = ResourceKey.create(Registries.LEVEL_STEM, FTS_LEVEL_ID);

    private static ResourceLocation name(String name) {
        return ResourceLocation.fromNamespaceAndPath("fromtheskies", name);
    }

    public static void bootstrapDimensionType(BootstrapContext<DimensionType> context) {
        context.register(
            FTS_DIMENSION_TYPE,
            new DimensionType(
                OptionalLong.of(1000),
                true,
                false,
                false,
                true,
                8.0,
                true,
                false,
                0,
                256,
                256,
                BlockTags.INFINIBURN_OVERWORLD,
                FTSDimensions.name("skylands"),
                0,
                new DimensionType.MonsterSettings(false, false, UniformInt.of(0, 7), 0)
            )
        );
    }

    public static void bootstrapLevelStem(BootstrapContext<LevelStem> context) {
        HolderGetter<Biome> biomeGetter = context.lookup(Registries.BIOME);
        HolderGetter<NoiseGeneratorSettings> noiseGenSettings = context.lookup(Registries.NOISE_SETTINGS);
        HolderGetter<DimensionType> dimTypes = context.lookup(Registries.DIMENSION_TYPE);

        // Building the biome source resolves all six FTSBiomes keys, so FTSBiomes.bootstrap must
        // have registered them before this runs.
        BiomeSource biomeSource = FTSBiomesBuilder.buildSkylandsBiomeSource(biomeGetter);

        NoiseBasedChunkGenerator chunkGenerator = new NoiseBasedChunkGenerator(biomeSource,
            noiseGenSettings.getOrThrow(FTSNoiseSettings.SKYLANDS));

        context.register(FTS_LEVEL_STEM, new LevelStem(dimTypes.getOrThrow(FTS_DIMENSION_TYPE), chunkGenerator));
    }
}
