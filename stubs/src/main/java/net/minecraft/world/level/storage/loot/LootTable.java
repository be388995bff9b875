// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();

        public Builder(String type) {
            json.addProperty("type", type);
            json.add("pools", pools);
        }

        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public JsonObject toJson() { return json; }
    }
}
