/*
 * On April Fools, as decided by HolidayUtils, pigs play the Pigstep disc sound on every step, in
 * addition to their normal step sound.
 */
package net.norlera.sky.mixins;

import net.norlera.sky.utils.HolidayUtils;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Pig.class)
public abstract class PigMixin extends Animal {

    /**
     * Exists only to match Animal's constructor; the mixin's methods are merged into Pig.
     */
    protected PigMixin(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Not cancellable, so the vanilla step sound still plays after this runs.
     */
    @Inject(method = "playStepSound", at = @At("HEAD"))
    public void playStepSound(BlockPos blockPos, BlockState blockState, CallbackInfo ci) {
        if (HolidayUtils.isAprilFools()) {
            // Volume 0.1 keeps the extra sound quiet, and pitch 1.0 leaves it unshifted.
            this.playSound(SoundEvents.MUSIC_DISC_PIGSTEP.value(), 0.1F, 1.0F);
        }
    }
}
