/*
 * Registers the mod's data providers for a data generation run. Each provider is gated by the
 * event's client or server flag, so a run writes only the sides it was asked for. The loot and
 * worldgen providers get the registry lookup future because they resolve registry entries.
 */
package net.norlera.sky.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.norlera.sky.FromTheSkiesMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the mod's data providers to a data run: models and block states and lang on the client side, loot tables and the
 * Skylands worldgen entries on the server side.
 */
public class FTSDatagen {
    public static void dataSetup(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(event.includeClient(), new FTSBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FTSItemModelsProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new FTSLanguageProvider(output, FromTheSkiesMod.MOD_ID));
        // The empty set requires no table to exist; the single sub-provider builds block tables
        // checked against the block loot context.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(FTSBlockLootTablesProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        // Runs only when server data is requested, next to the loot tables, and resolves the
        // Skylands entries through the same lookup.
        generator.addProvider(event.includeServer(), new WorldgenGenerator(output, lookupProvider));
    }
}
