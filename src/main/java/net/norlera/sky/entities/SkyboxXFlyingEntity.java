/*
 * Implements a flying watcher that keeps its distance from players instead of attacking. Each
 * server tick it reads the nearest player's WarningLevel from persistent data. If that player
 * looks at it, it vanishes; at level 3 it is instead swapped in place for the angered flying
 * variant. At level 3 the same swap also happens when that player comes within 21 blocks.
 * Otherwise it faces the nearest player and moves to hold a band of 12 to 20 blocks from them.
 */
package net.norlera.sky.entities;

import net.norlera.sky.entities.bases.UwUSkyboxxBase;
import net.norlera.sky.registry.FTSEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;

public class SkyboxXFlyingEntity
        extends UwUSkyboxxBase
{

    /**
     * tick sets this to 16, and moveSpeed to 0.05, before either is used. The initial values of 64
     * and 0.5 therefore never drive movement.
     */
    private double targetDistance = 64;
    private static final double BUFFER = 4.0;
    private double moveSpeed = 0.5;



    /**
     * Replaces this entity with the angered flying variant at the same position and rotation. The
     * new entity is added before this one is discarded.
     */
    private void spawnAngyBoi() {
        if (!(this.level() instanceof ServerLevel)) return;

        SkyboxXFlyingAngeredEntity spawned =
                new SkyboxXFlyingAngeredEntity(
                        FTSEntities.SKYBOXX_FLYING_ANGERED.get(),
                        this.level()
                );
        spawned.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), this.getXRot());
        this.level().addFreshEntity(spawned);
        this.discard();
    }

    // constructor
    public SkyboxXFlyingEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // Collision stays on, so the movement made in tick is blocked by terrain.
        this.noPhysics = false;
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) return;

        Player player = this.level().getNearestPlayer(this, 128.0);

        if (player == null) {
            return;
        }

        CompoundTag playerData = player.getPersistentData();
        // getInt returns 0 for a missing key, so a player with no warning record counts as level
        // 0.
        int warningLevel = playerData.getInt("WarningLevel");


        if (isPlayerLookingAtEntity(player)) {
            // If warning level is 3, spawn the angry mob
            if (warningLevel == 3) {
                spawnAngyBoi();
            } else {
                this.discard();
            }
            return;
        }

        targetDistance = 16.0;
        moveSpeed = 0.05;

        // At 21 blocks or less, a level-3 player triggers the swap even without looking at it.
        if (this.distanceTo(player) <= 21F && warningLevel == 3) {
            spawnAngyBoi();
            return;
        }

        // This is a second, wider search. A player was already found within 128 blocks, so it
        // normally resolves to that same player.
        Player nearestPlayer = this.level().getNearestPlayer(this, 1024.0);
        if (nearestPlayer == null) return;

        Vec3 toPlayer = nearestPlayer.position().subtract(this.position());
        double distance = toPlayer.length();

        this.lookAt(EntityAnchorArgument.Anchor.EYES, nearestPlayer.getEyePosition());

        Vec3 movement = Vec3.ZERO;

        // Worked example: at a distance of 10, which is below 12, it backs away at 0.05 blocks per
        // tick. At 25 it closes in, and anywhere from 12 to 20 it holds still.
        if (distance < targetDistance - BUFFER) {
            Vec3 away = this.position().subtract(nearestPlayer.position()).normalize();
            movement = away.scale(moveSpeed);
        }
        else if (distance > targetDistance + BUFFER) {
            Vec3 towards = toPlayer.normalize();
            movement = towards.scale(moveSpeed);
        }
        // If within buffer zone, stop moving

        this.setDeltaMovement(movement);
        // The velocity is set rather than added to, so there is no momentum and movement stops on
        // the tick it enters the band.
        this.move(MoverType.SELF, this.getDeltaMovement());
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }

    @Override
    protected void registerGoals() {
        // No goals; movement is driven directly in tick()
    }

    @Nullable
    @Override
    public PlayState movementPredicate(@NotNull AnimationState<?> animationState) {
        return null;
    }
}
