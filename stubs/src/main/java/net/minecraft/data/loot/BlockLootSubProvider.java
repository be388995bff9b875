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
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            if (!block.hasLootTable()) continue;
            // Tables left in map for non-blocks are not reported here, where Minecraft throws once
            // the loop ends.
            LootTable.Builder table = map.remove(block.getLootTable());
            if (table == null) throw new IllegalStateException("Missing loottable '" + block.getLootTable().location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(block.getLootTable(), table);
        }
    }

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }
    protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }
    protected void add(Block block, LootTable.Builder builder) { map.put(block.getLootTable(), builder); }
    protected void dropSelf(Block block) { add(block, createSingleItemTable(block)); }

    // One pool dropping the item while the block survives the explosion; extra adds entry conditions or functions.
    private static LootTable.Builder table(ItemLike item, String extra) {
        // Adds survives_explosion for every item, where Minecraft leaves it off for items in the
        // explosion-resistant set.
        return new LootTable.Builder(JsonParser.parseString("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1.0,\"bonus_rolls\":0.0,"
                + "\"entries\":[{\"type\":\"minecraft:item\",\"name\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"" + extra + "}],"
                + "\"conditions\":[{\"condition\":\"minecraft:survives_explosion\"}]}]}").getAsJsonObject());
    }

    private static String blockState(Block block, String property, String value) {
        return "[{\"condition\":\"minecraft:block_state_property\",\"block\":\"" + BuiltInRegistries.BLOCK.getKey(block) + "\",\"properties\":{\"" + property + "\":\"" + value + "\"}}]";
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) { return table(item, ""); }

    protected <T extends Comparable<T> & StringRepresentable> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        return table(block, ",\"conditions\":" + blockState(block, property.getName(), value.getSerializedName()));
    }

    // One slab, two from a double slab.
    protected LootTable.Builder createSlabItemTable(Block block) {
        // Keeps survives_explosion, where Minecraft's slab table uses explosion_decay instead.
        return table(block, ",\"functions\":[{\"function\":\"minecraft:set_count\",\"count\":2.0,\"add\":false,\"conditions\":" + blockState(block, "type", "double") + "}]");
    }
}
