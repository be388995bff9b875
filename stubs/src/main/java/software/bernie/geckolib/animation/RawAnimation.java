// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenLoop(String animationName) { stages.add(animationName); return this; }
}
