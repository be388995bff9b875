/*
 * Builds the Biome objects for the skylands and the multi-noise biome source that picks among
 * them. Each false*Biome method starts the same way: fixed fog, sky, water, grass and foliage
 * colours, plus the same four custom animal spawns. It then adds vanilla default features, lets
 * its boolean change trees, vegetation and temperature, and hands everything to biome() for
 * assembly. buildSkylandsBiomeSource resolves the keys that FTSBiomes registered and maps a
 * temperature-by-humidity grid onto them, while every other climate axis spans the full range.
 */
package net.norlera.sky.worldgen.builders;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.norlera.sky.registry.FTSEntities;
import net.norlera.sky.worldgen.FTSBiomes;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.placement.MiscOverworldPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FTSBiomesBuilder {
    private static final float TEMPERATURE = 0.8F;
    private static final float DOWNFALL = 0.0F;
    /**
     * The colours are packed RGB integers shared by every biome built here, and grass and foliage
     * use the same value.
     */
    private static final int FOG_COLOR = 15463935;
    private static final int SKY_COLOR = 11119229;
    private static final int WATER_COLOR = 4949177;
    private static final int WATER_FOG = 10143988;
    private static final int GRASS_COLOR = 7516301;
    private static final int FOLIAGE_COLOR = 7516301;

    /**
     * With snowy true, the plains get temperature -0.5, a lower creature chance, snowy trees,
     * flowers, grass and top-layer freezing. With snowy false, they get plains vegetation and
     * grass at temperature 0.6. Downfall is 0.5 either way.
     */
    public static Biome falsePlainsBiome(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers, boolean snowy) {
        // Grass and foliage colours are overridden with modifier NONE, so snowy and warm variants
        // show the same green whatever their temperature.
        BiomeSpecialEffects biomeSpecialEffects = new BiomeSpecialEffects.Builder().fogColor(FOG_COLOR).skyColor(SKY_COLOR).waterColor(WATER_COLOR).waterFogColor(WATER_FOG).grassColorOverride(GRASS_COLOR).foliageColorOverride(FOLIAGE_COLOR).grassColorModifier(BiomeSpecialEffects.GrassColorModifier.NONE).build();
        MobSpawnSettings.Builder mobSpawnerData = new MobSpawnSettings.Builder();
        FTSBiomesBuilder.farmAnimals(mobSpawnerData);
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeGenerationSettings);

        if (snowy) {
            // This lowers the chance of spawning creature packs during chunk generation to 0.07.
            // The warm variant keeps the builder's default.
            mobSpawnerData.creatureGenerationProbability(0.07f);
            BiomeDefaultFeatures.addSnowyTrees(biomeGenerationSettings);
            BiomeDefaultFeatures.addDefaultFlowers(biomeGenerationSettings);
            BiomeDefaultFeatures.addDefaultGrass(biomeGenerationSettings);
            // FREEZE_TOP_LAYER runs in the top-layer step and places snow and ice according to
            // biome temperature. It works together with the -0.5 temperature passed below.
            FTSBiomesBuilder.addFeature(biomeGenerationSettings, GenerationStep.Decoration.TOP_LAYER_MODIFICATION, MiscOverworldPlacements.FREEZE_TOP_LAYER);
        } else {
            BiomeDefaultFeatures.addPlainVegetation(biomeGenerationSettings);
            BiomeDefaultFeatures.addPlainGrass(biomeGenerationSettings);
        }

        // Mushrooms and extra vegetation are added after the branch, so both variants get them.
        BiomeDefaultFeatures.addDefaultMushrooms(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings);

        // Precipitation is always on, so the -0.5 temperature makes snow fall while 0.6 makes
        // rain.
        return FTSBiomesBuilder.biome(true, snowy ? -0.5F : 0.6f, 0.5F, mobSpawnerData, biomeGenerationSettings, biomeSpecialEffects);
    }

    /**
     * Both taiga variants share ferns, taiga trees, flowers and grass. The snowy flag only swaps
     * common berry bushes for rare ones, adds top-layer freezing and lowers the temperature from
     * 0.8 to -0.5.
     */
    public static Biome falseTaigaBiome(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers, boolean snowy) {
        BiomeSpecialEffects biomeSpecialEffects = new BiomeSpecialEffects.Builder().fogColor(FOG_COLOR).skyColor(SKY_COLOR).waterColor(WATER_COLOR).waterFogColor(WATER_FOG).grassColorOverride(GRASS_COLOR).foliageColorOverride(FOLIAGE_COLOR).grassColorModifier(BiomeSpecialEffects.GrassColorModifier.NONE).build();
        MobSpawnSettings.Builder mobSpawnerData = new MobSpawnSettings.Builder();
        FTSBiomesBuilder.farmAnimals(mobSpawnerData);
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        BiomeDefaultFeatures.addFerns(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeGenerationSettings);
        BiomeDefaultFeatures.addTaigaTrees(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultFlowers(biomeGenerationSettings);
        BiomeDefaultFeatures.addTaigaGrass(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings);
        if (snowy) {
            BiomeDefaultFeatures.addRareBerryBushes(biomeGenerationSettings);
            FTSBiomesBuilder.addFeature(biomeGenerationSettings, GenerationStep.Decoration.TOP_LAYER_MODIFICATION, MiscOverworldPlacements.FREEZE_TOP_LAYER);
        } else {
            BiomeDefaultFeatures.addCommonBerryBushes(biomeGenerationSettings);
        }
        // "- 0.5F" is a plain unary minus, so the snowy temperature is -0.5, the same as in the
        // plains.
        return FTSBiomesBuilder.biome(true, snowy ? - 0.5F : 0.8f, 0.5F, mobSpawnerData, biomeGenerationSettings, biomeSpecialEffects);
    }

    /**
     * Unlike the other builders, the flag here selects trees rather than snow: true uses
     * birch-only trees with temperature 0.6 and downfall 0.6, and false uses the mixed
     * birch-and-oak set with temperature 0.7 and downfall 0.8.
     */
    public static Biome falseForestBiome(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers, boolean birch) {
        BiomeSpecialEffects biomeSpecialEffects = new BiomeSpecialEffects.Builder().fogColor(FOG_COLOR).skyColor(SKY_COLOR).waterColor(WATER_COLOR).waterFogColor(WATER_FOG).grassColorOverride(GRASS_COLOR).foliageColorOverride(FOLIAGE_COLOR).grassColorModifier(BiomeSpecialEffects.GrassColorModifier.NONE).build();
        MobSpawnSettings.Builder mobSpawnerData = new MobSpawnSettings.Builder();
        FTSBiomesBuilder.farmAnimals(mobSpawnerData);
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        if (birch) {
            BiomeDefaultFeatures.addBirchTrees(biomeGenerationSettings);
        } else {
            BiomeDefaultFeatures.addOtherBirchTrees(biomeGenerationSettings);
        }
        BiomeDefaultFeatures.addForestFlowers(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultOres(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultSoftDisks(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultFlowers(biomeGenerationSettings);
        BiomeDefaultFeatures.addForestGrass(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultMushrooms(biomeGenerationSettings);
        BiomeDefaultFeatures.addDefaultExtraVegetation(biomeGenerationSettings);
        return FTSBiomesBuilder.biome(true, birch ? 0.6F : 0.7F, birch ? 0.6F : 0.8f, mobSpawnerData, biomeGenerationSettings, biomeSpecialEffects);
    }

    /**
     * Adds four custom animal types to the CREATURE category. The weights are 12, 10, 10 and 8 out
     * of a total of 40, so sheep are picked 12/40 = 30% of the time and cows 8/40 = 20%. Min and
     * max count are both 4, so each pack is exactly four animals.
     */
    public static void farmAnimals(MobSpawnSettings.Builder mobSpawnInfo) {
        mobSpawnInfo.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(FTSEntities.FALSE_SHEEP.get(), 12, 4, 4));
        mobSpawnInfo.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(FTSEntities.FALSE_PIG.get(), 10, 4, 4));
        mobSpawnInfo.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(FTSEntities.FALSE_CHICKEN.get(), 10, 4, 4));
        mobSpawnInfo.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(FTSEntities.FALSE_COW.get(), 8, 4, 4));
    }

    /**
     * Builds the climate table of 21 entries. One frozen band maps to snowy plains at any
     * humidity, and each of the four other temperature bands is split into five humidity bands.
     */
    public static BiomeSource buildSkylandsBiomeSource(HolderGetter<Biome> biomeRegistry) {
        // FULL_RANGE spans the whole -1 to 1 range, so any axis given it never influences which
        // biome is picked.
        Climate.Parameter FULL_RANGE = Climate.Parameter.span(-1.0f, 1.0f);

        // The temperature bands tile -1 to 1 with no gaps. For example, temperature -0.9 lands in
        // FROZEN_TEMP, and temperature 0.5 lands in WARM_TEMP.
        Climate.Parameter FROZEN_TEMP = Climate.Parameter.span(-1.0f, -0.8f);
        Climate.Parameter COLD_TEMP = Climate.Parameter.span(-0.8f, 0.0f);
        Climate.Parameter NEUTRAL_TEMP = Climate.Parameter.span(0.0f, 0.4f);
        Climate.Parameter WARM_TEMP = Climate.Parameter.span(0.4f, 0.9f);
        Climate.Parameter HOT_TEMP = Climate.Parameter.span(0.9f, 1.0f);

        Climate.Parameter CONTINENTALNESS = Climate.Parameter.span(-1.0f, 1.0f);

        // The humidity bands likewise tile -1 to 1. For example, a sample at temperature 0.5 and
        // humidity 0.9 falls in WARM_TEMP and HUMID_HUMIDITY, which maps to birch forest.
        Climate.Parameter ARID_HUMIDITY = Climate.Parameter.span(-1.0f, -0.4f);
        Climate.Parameter DRY_HUMIDITY = Climate.Parameter.span(-0.4f, 0.1f);
        Climate.Parameter NORMAL_HUMIDITY = Climate.Parameter.span(0.1f, 0.5f);
        Climate.Parameter WET_HUMIDITY = Climate.Parameter.span(0.5f, 0.8f);
        Climate.Parameter HUMID_HUMIDITY = Climate.Parameter.span(0.8f, 1f);

        // getOrThrow fails when a key was not registered by FTSBiomes.bootstrap, so that bootstrap
        // must run before this one.
        Holder.Reference<Biome> plains = biomeRegistry.getOrThrow(FTSBiomes.FTS_PLAINS);
        Holder.Reference<Biome> snowyPlains = biomeRegistry.getOrThrow(FTSBiomes.FTS_SNOWY_PLAINS);
        Holder.Reference<Biome> forest = biomeRegistry.getOrThrow(FTSBiomes.FTS_FOREST);
        Holder.Reference<Biome> birchForest = biomeRegistry.getOrThrow(FTSBiomes.FTS_BIRCH_FOREST);
        Holder.Reference<Biome> taiga = biomeRegistry.getOrThrow(FTSBiomes.FTS_TAIGA);
        Holder.Reference<Biome> snowyTaiga = biomeRegistry.getOrThrow(FTSBiomes.FTS_SNOWY_TAIGA);

        // Multi-noise selection picks the entry nearest to the sampled climate. Because the bands
        // tile each axis, a sample inside a band matches exactly one cell at distance zero.
        return MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(List.of(
            point(FROZEN_TEMP, FULL_RANGE, FULL_RANGE, snowyPlains),

            point(COLD_TEMP, ARID_HUMIDITY, FULL_RANGE, snowyTaiga),
            point(COLD_TEMP, DRY_HUMIDITY, FULL_RANGE, snowyTaiga),
            point(COLD_TEMP, NORMAL_HUMIDITY, FULL_RANGE, taiga),
            point(COLD_TEMP, WET_HUMIDITY, FULL_RANGE, taiga),
            point(COLD_TEMP, HUMID_HUMIDITY, FULL_RANGE, forest),

            point(NEUTRAL_TEMP, ARID_HUMIDITY, FULL_RANGE, taiga),
            point(NEUTRAL_TEMP, DRY_HUMIDITY, FULL_RANGE, taiga),
            point(NEUTRAL_TEMP, NORMAL_HUMIDITY, FULL_RANGE, forest),
            point(NEUTRAL_TEMP, WET_HUMIDITY, FULL_RANGE, forest),
            point(NEUTRAL_TEMP, HUMID_HUMIDITY, FULL_RANGE, birchForest),

            point(WARM_TEMP, ARID_HUMIDITY, FULL_RANGE, plains),
            point(WARM_TEMP, DRY_HUMIDITY, FULL_RANGE, plains),
            point(WARM_TEMP, NORMAL_HUMIDITY, FULL_RANGE, forest),
            point(WARM_TEMP, WET_HUMIDITY, FULL_RANGE, forest),
            point(WARM_TEMP, HUMID_HUMIDITY, FULL_RANGE, birchForest),

            point(HOT_TEMP, ARID_HUMIDITY, FULL_RANGE, plains),
            point(HOT_TEMP, DRY_HUMIDITY, FULL_RANGE, plains),
            point(HOT_TEMP, NORMAL_HUMIDITY, FULL_RANGE, birchForest),
            point(HOT_TEMP, WET_HUMIDITY, FULL_RANGE, birchForest),
            point(HOT_TEMP, HUMID_HUMIDITY, FULL_RANGE, forest)
        )));
    }

    /**
     * The third argument fills continentalness, erosion, depth and weirdness alike, and every
     * caller passes FULL_RANGE, so only temperature and humidity decide the biome.
     */
    private static Pair<Climate.ParameterPoint, Holder<Biome>> point(Climate.Parameter temperature, Climate.Parameter humidity, Climate.Parameter continentalness, Holder<Biome> biomeHolder) {
        // ParameterPoint takes temperature, humidity, continentalness, erosion, depth, weirdness
        // and offset, in that order. An offset of 0 adds no bias to any entry.
        return Pair.of(new Climate.ParameterPoint(
            temperature,
            humidity,
            continentalness,
            continentalness,
            continentalness,
            continentalness,
            0L
        ), biomeHolder);
    }

    /**
     * Adds a placed feature by key to one decoration step. The key is resolved through the
     * placed-feature lookup that the builder was created with.
     */
    private static void addFeature(BiomeGenerationSettings.Builder generationSettings, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        generationSettings.addFeature(step, feature);
    }

    /**
     * This is where the spawn and generation builders are built, so every spawn and feature must
     * be added to them before this call.
     */
    private static Biome biome(boolean hasPrecipitation, float temperature, float downfall, MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder, BiomeSpecialEffects specialEffects) {
        return new Biome.BiomeBuilder().hasPrecipitation(hasPrecipitation).temperature(temperature).downfall(downfall).specialEffects(specialEffects).mobSpawnSettings(spawnBuilder.build()).generationSettings(biomeBuilder.build()).build();
    }
}
