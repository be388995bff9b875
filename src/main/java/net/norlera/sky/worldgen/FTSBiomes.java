/*
 * Declares six biome keys in the fromtheskies namespace and registers a built biome under each one
 * during data bootstrap. Each key's path is the whole string given, so the first key is
 * fromtheskies:biome.minecraft.plains. FTSBiomesBuilder.buildSkylandsBiomeSource fetches these
 * same keys with getOrThrow, so every key it uses must be registered here first.
 */
package net.norlera.sky.worldgen;

import net.norlera.sky.worldgen.builders.FTSBiomesBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class FTSBiomes {
    public static final ResourceKey<Biome> FTS_PLAINS = createKey("biome.minecraft.plains");
    public static final ResourceKey<Biome> FTS_SNOWY_PLAINS = createKey("biome.minecraft.snowy_plains");
    public static final ResourceKey<Biome> FTS_FOREST = createKey("biome.minecraft.forest");
    public static final ResourceKey<Biome> FTS_TAIGA = createKey("biome.minecraft.taiga");
    public static final ResourceKey<Biome> FTS_SNOWY_TAIGA = createKey("biome.minecraft.snowy_taiga");
    public static final ResourceKey<Biome> FTS_BIRCH_FOREST = createKey("biome.minecraft.birch_forest");

    private static ResourceKey<Biome> createKey(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("fromtheskies", name));
    }

    public static void bootstrap(BootstrapContext<Biome> ctx) {
        // The placed feature and carver lookups are handed to each builder, so the feature keys
        // added there resolve against this bootstrap's registries.
        var placedFeatures = ctx.lookup(Registries.PLACED_FEATURE);
        var carvers = ctx.lookup(Registries.CONFIGURED_CARVER);
        ctx.register(FTS_PLAINS, FTSBiomesBuilder.falsePlainsBiome(placedFeatures, carvers, false));
        ctx.register(FTS_TAIGA, FTSBiomesBuilder.falseTaigaBiome(placedFeatures, carvers, false));
        // Each builder serves two biomes through its boolean. Here true selects birch trees, and
        // further down true selects the snowy plains and snowy taiga variants.
        ctx.register(FTS_BIRCH_FOREST, FTSBiomesBuilder.falseForestBiome(placedFeatures, carvers, true));
        ctx.register(FTS_FOREST, FTSBiomesBuilder.falseForestBiome(placedFeatures, carvers, false));
        ctx.register(FTS_SNOWY_PLAINS, FTSBiomesBuilder.falsePlainsBiome(placedFeatures, carvers, true));
        ctx.register(FTS_SNOWY_TAIGA, FTSBiomesBuilder.falseTaigaBiome(placedFeatures, carvers, true));
    }
}
