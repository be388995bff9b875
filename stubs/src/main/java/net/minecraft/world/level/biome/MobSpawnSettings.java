// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.world.entity.*;

public record MobSpawnSettings(float creatureGenerationProbability, Map<String, List<SpawnerData>> spawners) {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }

    public static class Builder {
        private final Map<String, List<SpawnerData>> spawners = new LinkedHashMap<>();
        private float creatureGenerationProbability = 0.1F;

        public Builder addSpawn(MobCategory category, SpawnerData data) {
            // Keys by lowercased category name, where Minecraft keys spawners by the MobCategory
            // itself.
            spawners.computeIfAbsent(category.name().toLowerCase(), c -> new ArrayList<>()).add(data);
            return this;
        }

        public Builder creatureGenerationProbability(float probability) {
            creatureGenerationProbability = probability;
            return this;
        }

        public MobSpawnSettings build() { return new MobSpawnSettings(creatureGenerationProbability, spawners); }
    }
}
