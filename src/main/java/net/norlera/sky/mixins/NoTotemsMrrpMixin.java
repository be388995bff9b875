/*
 * Stops totems of undying from saving skyboxx-active players, unless the noTotemPop server flag is
 * true, in which case vanilla behaviour runs.
 */
package net.norlera.sky.mixins;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class NoTotemsMrrpMixin {

    @Inject(method = "checkTotemDeathProtection", at = @At("HEAD"), cancellable = true)
    private void noTotems(DamageSource damageSource, CallbackInfoReturnable<Boolean> ci) {
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.noTotemPop)
            return;

        // The cast through Object is needed because the mixin class is not itself a LivingEntity
        // type at compile time.
        if ((Object) this instanceof Player player && TagChecker.isSkyboxxActive(player)) {
            // Setting a return value on a cancellable callback also cancels the method, so false
            // reports that no totem was used and the death proceeds.
            ci.setReturnValue(false);
        }
    }
}
