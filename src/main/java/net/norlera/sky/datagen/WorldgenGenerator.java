/*
 * Generates the mod's worldgen datapack entries during data generation. The builder pairs six
 * worldgen registries with bootstrap methods. Once the registry lookup future completes, the
 * NeoForge provider runs those methods and writes out their entries.
 */
package net.norlera.sky.datagen;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import net.norlera.sky.worldgen.FTSBiomes;
import net.norlera.sky.worldgen.FTSDensities;
import net.norlera.sky.worldgen.FTSDimensions;
import net.norlera.sky.worldgen.FTSNoiseSettings;
import net.norlera.sky.worldgen.FTSNoises;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class WorldgenGenerator extends DatapackBuiltinEntriesProvider {

    /**
     * Public and static, so it is reachable without a provider instance. Each add names a registry
     * key and the bootstrap method that fills it.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.BIOME, FTSBiomes::bootstrap)
            .add(Registries.DENSITY_FUNCTION, FTSDensities::bootstrap)
            .add(Registries.NOISE, FTSNoises::bootstrap)
            .add(Registries.NOISE_SETTINGS, FTSNoiseSettings::bootstrap)
            .add(Registries.DIMENSION_TYPE, FTSDimensions::bootstrapDimensionType)
            .add(Registries.LEVEL_STEM, FTSDimensions::bootstrapLevelStem);

    public WorldgenGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The singleton set limits output to entries in the fromtheskies namespace.
        super(output, registries, BUILDER, Collections.singleton("fromtheskies"));
    }
}
