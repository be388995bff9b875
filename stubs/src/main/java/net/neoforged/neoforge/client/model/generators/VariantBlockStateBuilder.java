// Stand-in for NeoForge's VariantBlockStateBuilder.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import com.google.gson.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    public VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> skip = Arrays.asList(ignored);
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream().filter(e -> !skip.contains(e.getKey()))
                    .sorted(Comparator.comparing(e -> e.getKey().getName()))
                    .map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue())).collect(Collectors.joining(","));
            variants.putIfAbsent(key, mapper.apply(state));
        }
        return this;
    }

    public VariantBlockStateBuilder addVariant(String key, ConfiguredModel... models) {
        variants.put(key, models);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject(), all = new JsonObject();
        // Only the first model of each variant is written, while NeoForge writes a JSON array,
        // with weights, when a variant holds more than one model.
        variants.forEach((key, models) -> all.add(key, models[0].toJson()));
        json.add("variants", all);
        return json;
    }
}
