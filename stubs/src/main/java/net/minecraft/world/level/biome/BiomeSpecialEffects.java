// Stand-in for Minecraft's BiomeSpecialEffects: a biome's colours.
package net.minecraft.world.level.biome;

public record BiomeSpecialEffects(int fogColor, int skyColor, int waterColor, int waterFogColor, Integer grassColorOverride, Integer foliageColorOverride, GrassColorModifier grassColorModifier) {
    public enum GrassColorModifier {
        NONE
    }

    public static class Builder {
        private int fogColor, skyColor, waterColor, waterFogColor;
        private Integer grassColorOverride, foliageColorOverride;
        private GrassColorModifier grassColorModifier = GrassColorModifier.NONE;

        public Builder fogColor(int color) { fogColor = color; return this; }

        public Builder skyColor(int color) { skyColor = color; return this; }

        public Builder waterColor(int color) { waterColor = color; return this; }

        public Builder waterFogColor(int color) { waterFogColor = color; return this; }

        public Builder grassColorOverride(int color) { grassColorOverride = color; return this; }

        public Builder foliageColorOverride(int color) { foliageColorOverride = color; return this; }

        public Builder grassColorModifier(GrassColorModifier modifier) { grassColorModifier = modifier; return this; }

        /**
         * Unset colours build as 0 here, where Minecraft's build throws when the fog, sky, water
         * or water fog colour is missing.
         */
        public BiomeSpecialEffects build() {
            return new BiomeSpecialEffects(fogColor, skyColor, waterColor, waterFogColor, grassColorOverride, foliageColorOverride, grassColorModifier);
        }
    }
}
