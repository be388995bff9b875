/*
 * Holds GeckoLib animation constants, each a RawAnimation that loops one named clip; the names
 * must match clip keys in the animation file loaded for the Skyboxx model. The instances are
 * shared and built once when the class loads.
 */
package net.norlera.sky.entities.anims;

import software.bernie.geckolib.animation.RawAnimation;

public class SkyboxXAnims {
    public static final RawAnimation GROUNDED = RawAnimation.begin().thenLoop("grounded");
    public static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    public static final RawAnimation FLY_IDLE1 = RawAnimation.begin().thenLoop("flyidle1");
    public static final RawAnimation FLY_IDLE2 = RawAnimation.begin().thenLoop("flyidle2");
    public static final RawAnimation FLYIDLEREVAMP = RawAnimation.begin().thenLoop("flyidlerevamp");
    public static final RawAnimation VIOLENT = RawAnimation.begin().thenLoop("violent");

}
