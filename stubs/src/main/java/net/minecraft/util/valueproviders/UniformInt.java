// Stand-in for Minecraft's UniformInt: an inclusive int range.
package net.minecraft.util.valueproviders;

/**
 * Stores bounds only; Minecraft's also samples them.
 */
public class UniformInt extends IntProvider {
    private final int minInclusive;
    private final int maxInclusive;

    private UniformInt(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static UniformInt of(int minInclusive, int maxInclusive) { return new UniformInt(minInclusive, maxInclusive); }
}
