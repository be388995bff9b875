// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes each entry of the given namespaces as plain JSON of its values
// (Gson; keys and registered holders as ids, enums in lower case).
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (h, t, c) -> h instanceof Holder.Reference<?> r ? new JsonPrimitive(r.key().location().toString()) : c.serialize(h.value()))
            .registerTypeHierarchyAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (l, t, c) -> new JsonPrimitive(l.toString()))
            .registerTypeHierarchyAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (k, t, c) -> new JsonPrimitive("#" + k.location()))
            .registerTypeHierarchyAdapter(EntityType.class, (JsonSerializer<EntityType<?>>) (e, t, c) -> new JsonPrimitive(BuiltInRegistries.ENTITY_TYPE.getKey(e).toString()))
            .registerTypeHierarchyAdapter(OptionalLong.class, (JsonSerializer<OptionalLong>) (o, t, c) -> o.isPresent() ? new JsonPrimitive(o.getAsLong()) : JsonNull.INSTANCE)
            .registerTypeHierarchyAdapter(Climate.Parameter.class, (JsonSerializer<Climate.Parameter>) (p, t, c) -> c.serialize(new float[]{p.min(), p.max()}))
            .registerTypeHierarchyAdapter(Enum.class, (JsonSerializer<Enum<?>>) (e, t, c) -> new JsonPrimitive(e.name().toLowerCase()))
            .registerTypeHierarchyAdapter(BlockState.class, (JsonSerializer<BlockState>) (s, t, c) -> {
                // Only the block id is written here, while vanilla's BlockState codec also writes
                // a Properties object holding the state's property values.
                JsonObject json = new JsonObject();
                json.addProperty("Name", BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString());
                return json;
            })
            .create();
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(lookup -> CompletableFuture.allOf(datapackEntriesBuilder.build().values().stream().flatMap(registry -> registry.keySet().stream()
                .filter(id -> modIds.contains(id.getNamespace()))
                .map(id -> DataProvider.saveStable(cache, GSON.toJsonTree(registry.get(id)), output.getOutputFolder(PackOutput.Target.DATA_PACK)
                        .resolve(id.getNamespace()).resolve(registry.key().location().getPath()).resolve(id.getPath() + ".json"))))
                .toArray(CompletableFuture[]::new)));
    }

    @Override
    public String getName() { return "Registries"; }
}
