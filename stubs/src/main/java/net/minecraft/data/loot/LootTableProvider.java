// Stand-in for Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables and each entry's paramSet are ignored here, so no table is validated as
     * Minecraft's provider does.
     */
    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(lookup -> {
            Map<ResourceKey<LootTable>, LootTable.Builder> tables = new LinkedHashMap<>();
            // A key generated twice keeps the later builder, where Minecraft rejects duplicate
            // tables.
            for (SubProviderEntry entry : subProviders) entry.provider().apply(lookup).generate(tables::put);
            return CompletableFuture.allOf(tables.entrySet().stream().map(e -> DataProvider.saveStable(cache, e.getValue().toJson(),
                    output.getOutputFolder(PackOutput.Target.DATA_PACK).resolve(e.getKey().location().getNamespace()).resolve("loot_table")
                            .resolve(e.getKey().location().getPath() + ".json"))).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
