// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoAnimatable> {
    private final AnimationStateHandler<T> stateHandler;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
        this.stateHandler = stateHandler;
    }

    /**
     * The handler gets a blank state and its result is thrown away, unlike GeckoLib.
     */
    public void process() { stateHandler.handle(new AnimationState<>()); }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
