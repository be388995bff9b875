// Stand-in for Minecraft's SoundType: a block's step sound.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvents.STONE_STEP);
    public static final SoundType WOOD = new SoundType(1.0F, 1.0F, SoundEvents.WOOD_STEP);
    public static final SoundType ANVIL = new SoundType(0.3F, 1.0F, SoundEvents.ANVIL_STEP);
    private final float volume;
    private final float pitch;
    private final SoundEvent stepSound;

    public SoundType(float volume, float pitch, SoundEvent stepSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.stepSound = stepSound;
    }

    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public SoundEvent getStepSound() { return stepSound; }
}
