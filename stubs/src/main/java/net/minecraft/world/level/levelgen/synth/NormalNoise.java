// Stand-in for Minecraft's NormalNoise.
package net.minecraft.world.level.levelgen.synth;

import java.util.*;

public class NormalNoise {
    public record NoiseParameters(int firstOctave, List<Double> amplitudes) {
        public NoiseParameters(int firstOctave, double firstAmplitude, double... amplitudes) {
            this(firstOctave, list(firstAmplitude, amplitudes));
        }

        private static List<Double> list(double first, double... rest) {
            List<Double> all = new ArrayList<>(List.of(first));
            for (double a : rest) all.add(a);
            return all;
        }
    }
}
