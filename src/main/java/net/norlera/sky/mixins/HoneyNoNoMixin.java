/*
 * Makes honey blocks harsher for players that TagChecker reports as skyboxx-active: landing on
 * honey deals full fall damage, and the block's in-block handling is skipped. Each change runs
 * only while its server config flag is false; when the flag is true, vanilla behaviour is left
 * alone.
 */
package net.norlera.sky.mixins;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HoneyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HoneyBlock.class)
public abstract class HoneyNoNoMixin extends Block {

    /**
     * Required only to match Block's constructor; the mixin's methods are merged into HoneyBlock.
     */
    public HoneyNoNoMixin(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * Cancelling at HEAD means HoneyBlock's own fallOn never runs for these players, so only the
     * damage call below applies.
     */
    @Inject(method = "fallOn", at = @At("HEAD"), cancellable = true)
    private void fullFallDamage(Level level, BlockState blockState, BlockPos blockPos, Entity entity, float fallDistance, CallbackInfo ci) {
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.noSlimeBounce)
            return;

        if (entity instanceof Player player && TagChecker.isSkyboxxActive(player)) {
            // A multiplier of 1.0 passes the fall distance through unreduced.
            player.causeFallDamage(fallDistance, 1.0F, level.damageSources().fall());
            ci.cancel();
        }
    }

    /**
     * Cancelling here skips all of HoneyBlock's entityInside logic for the player, including its
     * wall sliding.
     */
    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void removeSlide(BlockState blockState, Level level, BlockPos blockPos, Entity entity, CallbackInfo ci) {
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.noHoneySlide)
            return;

        if (entity instanceof Player player && TagChecker.isSkyboxxActive(player)) {
            ci.cancel();
        }
    }
}
