// Stand-in for Minecraft's BiomeDefaultFeatures: each adds a vanilla placed feature, by key, to a step.
package net.minecraft.data.worldgen;

import static net.minecraft.world.level.levelgen.GenerationStep.Decoration.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.BiomeGenerationSettings.Builder;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;

public class BiomeDefaultFeatures {
    private static void add(Builder builder, Decoration step, String feature) {
        builder.addFeature(step, ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(feature)));
    }

    /**
     * Each method here adds one placed feature, whereas several of Minecraft's methods of these
     * names add more: addDefaultOres adds all the overworld ores, and addDefaultMushrooms adds
     * both mushroom colours.
     */
    public static void addDefaultOres(Builder builder) { add(builder, UNDERGROUND_ORES, "ore_dirt"); }
    public static void addDefaultSoftDisks(Builder builder) { add(builder, UNDERGROUND_ORES, "disk_sand"); }
    public static void addSnowyTrees(Builder builder) { add(builder, VEGETAL_DECORATION, "trees_snowy"); }
    public static void addDefaultFlowers(Builder builder) { add(builder, VEGETAL_DECORATION, "flower_default"); }
    public static void addDefaultGrass(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_grass_badlands"); }
    public static void addPlainVegetation(Builder builder) { add(builder, VEGETAL_DECORATION, "trees_plains"); }
    public static void addPlainGrass(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_grass_plain"); }
    public static void addDefaultMushrooms(Builder builder) { add(builder, VEGETAL_DECORATION, "brown_mushroom_normal"); }
    public static void addDefaultExtraVegetation(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_sugar_cane"); }
    public static void addFerns(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_large_fern"); }
    public static void addTaigaTrees(Builder builder) { add(builder, VEGETAL_DECORATION, "trees_taiga"); }
    public static void addTaigaGrass(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_grass_taiga"); }
    public static void addRareBerryBushes(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_berry_rare"); }
    public static void addCommonBerryBushes(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_berry_common"); }
    public static void addBirchTrees(Builder builder) { add(builder, VEGETAL_DECORATION, "trees_birch"); }
    public static void addOtherBirchTrees(Builder builder) { add(builder, VEGETAL_DECORATION, "trees_birch_and_oak"); }
    public static void addForestFlowers(Builder builder) { add(builder, VEGETAL_DECORATION, "forest_flowers"); }
    public static void addForestGrass(Builder builder) { add(builder, VEGETAL_DECORATION, "patch_grass_forest"); }
}
