// Stand-in for Minecraft's DensityFunctions.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.synth.*;

/**
 * These records only hold their arguments; unlike Minecraft's, nothing evaluates them.
 */
public final class DensityFunctions {
    public static DensityFunction zero() { return new Constant(0.0); }

    public static DensityFunction noise(Holder<NormalNoise.NoiseParameters> noise, double xzScale, double yScale) {
        return new Noise(noise, xzScale, yScale);
    }

    public record Constant(double value) implements DensityFunction {
    }

    public record Noise(Holder<NormalNoise.NoiseParameters> noise, double xzScale, double yScale) implements DensityFunction {
    }

    public record HolderHolder(Holder<DensityFunction> function) implements DensityFunction {
    }
}
