// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects, MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
    public static class BiomeBuilder {
        private boolean hasPrecipitation;
        private float temperature;
        private float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder temperature(float temperature) { this.temperature = temperature; return this; }
        public BiomeBuilder downfall(float downfall) { this.downfall = downfall; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) { this.specialEffects = effects; return this; }

        public BiomeBuilder mobSpawnSettings(MobSpawnSettings mobSpawnSettings) {
            this.mobSpawnSettings = mobSpawnSettings;
            return this;
        }

        public BiomeBuilder generationSettings(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /**
         * Builds even with fields left unset, giving nulls and zeros, where Minecraft's build
         * throws IllegalStateException for a missing part.
         */
        public Biome build() {
            return new Biome(hasPrecipitation, temperature, downfall, specialEffects, mobSpawnSettings, generationSettings);
        }
    }
}
