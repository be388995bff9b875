// Stand-in for Minecraft's BiomeGenerationSettings.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.carver.*;
import net.minecraft.world.level.levelgen.placement.*;

public record BiomeGenerationSettings(List<Holder<ConfiguredWorldCarver<?>>> carvers, List<List<Holder<PlacedFeature>>> features) {
    public static class Builder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        /**
         * The carver getter is ignored and build always gives an empty carver list, unlike
         * Minecraft, which keeps added carvers.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures;
        }

        public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            while (features.size() <= step.ordinal()) features.add(new ArrayList<>());
            features.get(step.ordinal()).add(placedFeatures.getOrThrow(feature));
            return this;
        }

        public BiomeGenerationSettings build() { return new BiomeGenerationSettings(List.of(), features); }
    }
}
