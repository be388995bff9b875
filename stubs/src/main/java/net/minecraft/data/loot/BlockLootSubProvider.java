// Stand-in for Minecraft's BlockLootSubProvider: block loot tables; every known block that has a loot table must get one.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            if (!block.hasLootTable()) continue;
            LootTable.Builder table = map.remove(block.getLootTable());
            if (table == null) throw new IllegalStateException("Missing loottable '" + block.getLootTable().location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(block.getLootTable(), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }

    protected void add(Block block, LootTable.Builder builder) { map.put(block.getLootTable(), builder); }

    protected void dropSelf(Block block) { add(block, createSingleItemTable(block)); }

    private static JsonObject pool(ItemLike item, JsonObject... conditionsOrFunctions) {
        JsonObject entry = new JsonObject(), pool = new JsonObject(), survives = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        JsonArray entries = new JsonArray(), conditions = new JsonArray(), functions = new JsonArray();
        entries.add(entry);
        survives.addProperty("condition", "minecraft:survives_explosion");
        conditions.add(survives);
        for (JsonObject extra : conditionsOrFunctions) (extra.has("function") ? functions : conditions).add(extra);
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", entries);
        pool.add("conditions", conditions);
        if (!functions.isEmpty()) entry.add("functions", functions);
        return pool;
    }

    private static JsonObject blockState(Block block, String property, String value) {
        JsonObject condition = new JsonObject(), properties = new JsonObject();
        condition.addProperty("condition", "minecraft:block_state_property");
        condition.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        properties.addProperty(property, value);
        condition.add("properties", properties);
        return condition;
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) { return new LootTable.Builder("minecraft:block").withPool(pool(item)); }

    protected <T extends Comparable<T> & StringRepresentable> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        return new LootTable.Builder("minecraft:block").withPool(pool(block, blockState(block, property.getName(), value.getSerializedName())));
    }

    // One slab, two from a double slab.
    protected LootTable.Builder createSlabItemTable(Block block) {
        JsonObject setCount = new JsonObject();
        setCount.addProperty("function", "minecraft:set_count");
        setCount.addProperty("count", 2.0);
        setCount.addProperty("add", false);
        JsonArray when = new JsonArray();
        when.add(blockState(block, "type", "double"));
        setCount.add("conditions", when);
        return new LootTable.Builder("minecraft:block").withPool(pool(block, setCount));
    }
}
