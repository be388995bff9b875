// Stand-in for GeckoLib's RawAnimation; nothing is animated here, so the animations it names are not kept.
package software.bernie.geckolib.animation;

public final class RawAnimation {
    private RawAnimation() {
    }

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animationName) { return this; }
}
