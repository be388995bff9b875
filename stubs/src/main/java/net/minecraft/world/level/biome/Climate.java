// Stand-in for Minecraft's Climate.
package net.minecraft.world.level.biome;

import java.util.*;

import com.mojang.datafixers.util.*;

public class Climate {
    public record Parameter(float min, float max) {
        /**
         * No min-above-max check here; Minecraft's span throws on that.
         */
        public static Parameter span(float min, float max) {
            return new Parameter(min, max);
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
    }

    public record ParameterList<T>(List<Pair<ParameterPoint, T>> values) {
    }
}
