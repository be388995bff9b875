// Stand-in for Minecraft's BiomeDefaultFeatures.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;

public class BiomeDefaultFeatures {
    private static void add(BiomeGenerationSettings.Builder builder, Decoration step, String... features) {
        for (String feature : features) builder.addFeature(step, ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(feature)));
    }

    public static void addDefaultOres(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.UNDERGROUND_ORES, "ore_dirt", "ore_gravel", "ore_coal_upper", "ore_iron_middle");
    }

    public static void addDefaultSoftDisks(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.UNDERGROUND_ORES, "disk_sand", "disk_clay", "disk_gravel");
    }

    public static void addSnowyTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "trees_snowy");
    }

    public static void addDefaultFlowers(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "flower_default");
    }

    public static void addDefaultGrass(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_grass_badlands");
    }

    public static void addPlainVegetation(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "trees_plains", "flower_plains");
    }

    public static void addPlainGrass(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_grass_plain");
    }

    public static void addDefaultMushrooms(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "brown_mushroom_normal", "red_mushroom_normal");
    }

    public static void addDefaultExtraVegetation(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_sugar_cane", "patch_pumpkin");
    }

    public static void addFerns(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_large_fern");
    }

    public static void addTaigaTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "trees_taiga");
    }

    public static void addTaigaGrass(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_grass_taiga");
    }

    public static void addRareBerryBushes(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_berry_rare");
    }

    public static void addCommonBerryBushes(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_berry_common");
    }

    public static void addBirchTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "trees_birch");
    }

    public static void addOtherBirchTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "trees_birch_and_oak");
    }

    public static void addForestFlowers(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "forest_flowers");
    }

    public static void addForestGrass(BiomeGenerationSettings.Builder builder) {
        add(builder, Decoration.VEGETAL_DECORATION, "patch_grass_forest");
    }
}
