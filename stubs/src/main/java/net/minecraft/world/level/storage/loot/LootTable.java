// Stand-in for Minecraft's LootTable; a table is built here straight as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
    public record Builder(JsonObject toJson) {
    }
}
