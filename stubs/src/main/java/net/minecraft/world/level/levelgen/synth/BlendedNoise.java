// Stand-in for Minecraft's BlendedNoise.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.world.level.levelgen.*;

/**
 * Only stores parameters; Minecraft's builds and samples noise.
 */
public record BlendedNoise(double xzScale, double yScale, double xzFactor, double yFactor, double smearScaleMultiplier) implements DensityFunction {
    public static BlendedNoise createUnseeded(double xzScale, double yScale, double xzFactor, double yFactor, double smearScaleMultiplier) {
        return new BlendedNoise(xzScale, yScale, xzFactor, yFactor, smearScaleMultiplier);
    }
}
