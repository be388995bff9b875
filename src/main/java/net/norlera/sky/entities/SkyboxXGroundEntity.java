/*
 * Implements a ground-walking hostile that wanders, targets players and melee-attacks them. Each
 * tick it turns to look at the nearest player within 10000 blocks. On the server, it plays the
 * violent sound and tags the first non-creative player it can see within 10 blocks with
 * err.skyboxx, at most once per 600-tick cooldown. It vanishes once the nearest player looks at
 * it. A server-side kill discards it, and a player victim also has its sounds stopped, the kill
 * sound played and the tag removed.
 */
package net.norlera.sky.entities;

import dev.wendigodrip.thebrokenscript.api.ext.PlayerExt;

import java.util.List;

import net.norlera.sky.entities.bases.UwUSkyboxxBase;
import net.norlera.sky.registry.FTSSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;

public class SkyboxXGroundEntity
        extends UwUSkyboxxBase
{

    /**
     * Counts down only on ticks when some player is within 10000 blocks; heSeesYou fires only once
     * it reaches zero.
     */
    private int soundCooldown = 0;

    public SkyboxXGroundEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 116000.0D)              // Health
                .add(Attributes.ATTACK_DAMAGE, 14.0D)
                .add(Attributes.ATTACK_SPEED, 1.0D)
                .add(Attributes.STEP_HEIGHT, 1.0D)
                .add(Attributes.FOLLOW_RANGE, 100)
                .add(Attributes.MOVEMENT_SPEED, 0.4f);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Lower numbers win when goals compete: floating first, then melee, strolling and looking
        // around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, true));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Passing false means a player need not be visible to be chosen as a target.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
    }

    @Override
    public void awardKillScore(Entity victim, int score, DamageSource source) {
        super.awardKillScore(victim, score, source);
        // The entity is discarded after any server-side kill. The sound handling and tag removal
        // apply only when the victim is a server player.
        if (this.getLevel() instanceof ServerLevel) {
            this.discard();
            if (victim instanceof ServerPlayer player) {
                PlayerExt.INSTANCE.stopAllSounds(player);
                playKillSound();
                victim.removeTag("err.skyboxx");
            }
        }

        System.out.println(".");
    }

    @Override
    public void tick() {
        super.tick();
        // This runs on both sides. With no player in range, the method returns early and the
        // cooldown stops counting.
        Player player = this.level().getNearestPlayer(this, 10000.0);
        if (player == null) {
            return;
        }
        this.getLookControl().setLookAt(player.getX(), player.getEyeY(), player.getZ());
        if (soundCooldown > 0) {
            soundCooldown--;
        }
        this.heSeesYou();
        // The look check runs after heSeesYou, so a player who looks at it on the same tick the
        // sound plays is still tagged before it vanishes.
        if (isPlayerLookingAtEntity(player)) {
            this.discard();
        }
    }

    public void heSeesYou() {
        if (this.level().isClientSide) return;
        if (soundCooldown > 0) return;

        // Players are checked in list order, and at most one visible non-creative player is tagged
        // per pass.
        List<Player> players = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(10));

        for (Player player : players) {
            if (!player.isCreative()) {
                if (this.hasLineOfSight(player)) {
                    playViolentSound();
                    soundCooldown = 600;
                    player.addTag("err.skyboxx");
                    break;
                }
            }
        }
    }

    public void damageSource() {

    }

    private void playViolentSound() {
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), FTSSounds.SKYBOXX_VIOLENT, SoundSource.MASTER, 1.0F, 1.0F);
    }

    private void playKillSound() {
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), FTSSounds.SKYBOXX_KILL, SoundSource.MASTER, 1.0F, 1.0F);
    }

    @Nullable
    @Override
    public PlayState movementPredicate(@NotNull AnimationState<?> animationState) {
        return null;
    }

}
