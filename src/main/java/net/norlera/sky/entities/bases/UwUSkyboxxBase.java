package net.norlera.sky.entities.bases;

import dev.wendigodrip.thebrokenscript.api.entity.base.UwuableMonster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Shared base of the three SkyboxX entities: a TBS monster animated through one GeckoLib controller that asks the subclass's
 * movementPredicate what to play.
 */
public abstract class UwUSkyboxxBase extends UwuableMonster {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public UwUSkyboxxBase(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement", 0, this::movementPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Nullable
    public abstract PlayState movementPredicate(@NotNull AnimationState<?> animationState);

    /**
     * Judged as an enderman judges a stare: the player's view points at this entity's eyes and nothing blocks the sight.
     */
    protected boolean isPlayerLookingAtEntity(Player player) {
        Vec3 view = player.getViewVector(1.0F).normalize();
        Vec3 toEyes = new Vec3(getX() - player.getX(), getEyeY() - player.getEyeY(), getZ() - player.getZ());
        double distance = toEyes.length();
        return view.dot(toEyes.normalize()) > 1.0 - 0.025 / distance && player.hasLineOfSight(this);
    }

    public Level getLevel() {
        return level();
    }
}
