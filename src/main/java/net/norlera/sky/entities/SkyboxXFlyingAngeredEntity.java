/*
 * Implements a flying hostile that chases and melee-attacks players, carving a slab of blocks
 * ahead of itself as it flies. Each server tick it picks the first non-creative player within 10
 * blocks of its box and writes its own UUID under fts.skyboxx_attacker in that player's persistent
 * data. It clears that entry when the target changes, leaves range or is killed, and when the
 * entity is removed. A kill on the server stops the victim's sounds, plays the kill sound and
 * discards the entity. With phaseMode on it has no collision and breaks no blocks.
 */
package net.norlera.sky.entities;

import dev.wendigodrip.thebrokenscript.api.ext.PlayerExt;

import java.util.List;
import java.util.UUID;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.entities.bases.UwUSkyboxxBase;
import net.norlera.sky.entities.goals.FlightLookControl;
import net.norlera.sky.entities.goals.FlyingMeleeAttackGoal;
import net.norlera.sky.registry.FTSSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;

public class SkyboxXFlyingAngeredEntity extends UwUSkyboxxBase {

    /**
     * Slab size: 15 columns wide (7 on each side of centre) and 10 rows tall. After a pass that
     * breaks anything, the next pass waits 40 ticks.
     */
    private static final int BREAK_HALF_WIDTH = 7;
    private static final int BREAK_HEIGHT = 10;
    private static final int BREAK_COOLDOWN_TICKS = 40;

    /**
     * Ticks left before the violent sound may replay; it is set to 600 each time the sound plays.
     */
    private int soundCooldown = 0;
    private int breakCooldown = 0;
    /**
     * UUID of the player currently carrying this entity's tag, or null when none is tagged. It is
     * kept as a UUID so the tag can be looked up and cleared through the server's player list
     * later.
     */
    private UUID currentTargetUUID = null;

    private void playViolentSound() {
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), FTSSounds.SKYBOXX_VIOLENT.get(), SoundSource.MASTER, 1.0F, 1.0F);
    }

    private void playKillSound() {
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), FTSSounds.SKYBOXX_KILL.get(), SoundSource.MASTER, 1.0F, 1.0F);
    }

    public SkyboxXFlyingAngeredEntity(EntityType<? extends SkyboxXFlyingAngeredEntity> entityType, Level level) {
        super(entityType, level);
        // Flying movement with a maximum turn of 20, set to hover in place, so it stays aloft
        // without gravity.
        this.moveControl=new FlyingMoveControl(this, 20, true);
        this.lookControl=new FlightLookControl(this);
        // The config is read only here for collision. Changing phaseMode later leaves noPhysics
        // unchanged on existing instances, though tick rereads it for block breaking.
        if (FromTheSkiesMod.SERVER_CONFIG.phaseMode) this.noPhysics=true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 116000.0D)
                .add(Attributes.ATTACK_DAMAGE, 14.0D)
                .add(Attributes.ATTACK_SPEED, 1.0D)
                .add(Attributes.STEP_HEIGHT, 1.0D)
                .add(Attributes.FOLLOW_RANGE, 100)
                .add(Attributes.MOVEMENT_SPEED, 0.4f)
                .add(Attributes.FLYING_SPEED, 0.4f);
    }

    /**
     * Reporting sight of everything lets the targeting and attack goals work through walls.
     */
    @Override
    public boolean hasLineOfSight(Entity entity) {
        return true;
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 64.0F));
        this.goalSelector.addGoal(1, new FlyingMeleeAttackGoal(this, 1.0D, 2.0D, 0));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();

        if (soundCooldown > 0) soundCooldown--;
        if (breakCooldown > 0) breakCooldown--;

        // Tracking and block edits run only on the server, and not once a kill has discarded it mid-tick, or it would tag
        // the dead player again. The cooldowns count down on both sides.
        if (!level().isClientSide() && !isRemoved()) {
            updateTargetTracking();
            if (!FromTheSkiesMod.SERVER_CONFIG.phaseMode) {
                breakSurroundingBlocks();
            }
        }
    }

    private void breakSurroundingBlocks() {
        if (breakCooldown > 0) return;

        if (!(this.level() instanceof ServerLevel serverLevel)) return;

        int startX = (int)Math.floor(this.getX());
        // Vertical centre of the body. The slab spans from 5 below this to 4 above, which is 10
        // rows.
        int startY = (int)Math.floor(this.getY() + this.getBbHeight() / 2.0);
        int startZ = (int)Math.floor(this.getZ());

        // Brings yaw into the range 0 to below 360; for example -90 % 360 is -90, which becomes
        // 270.
        float yaw = this.getYRot() % 360f;
        if (yaw < 0) yaw += 360f;

        int yOffset = -5;
        int minY = startY + yOffset;
        int maxY = minY + BREAK_HEIGHT - 1;

        boolean brokeAny = false;

        float rad = (float) Math.toRadians(yaw);
        // In Minecraft, yaw 0 faces +Z and yaw 90 faces -X, hence -sin and cos. For example, yaw
        // 90 gives a forward vector of about (-1, 0).
        double forwardX = -Math.sin(rad);
        double forwardZ = Math.cos(rad);

        // Rounding snaps the step to a neighbouring column. At yaw 45, forward is about (-0.707,
        // 0.707), which rounds to (-1, 1).
        int dirX = (int)Math.round(forwardX);
        int dirZ = (int)Math.round(forwardZ);

        // The slab runs across the facing direction: along X when facing mostly along Z, along Z
        // otherwise. An exact tie, such as 45 degrees, counts as Z-dominant.
        boolean forwardZDominant = Math.abs(forwardZ) >= Math.abs(forwardX);

        // Worked example: at yaw 0, forward is (0, 1), so the slab covers x from startX-7 to
        // startX+7 at z = startZ+1.
        for (int f = -BREAK_HALF_WIDTH; f <= BREAK_HALF_WIDTH; f++) {
            int x = startX + dirX + (forwardZDominant ? f : 0);
            int z = startZ + dirZ + (forwardZDominant ? 0 : f);

            for (int y = minY; y <= maxY; y++) {
                BlockPos pos = new BlockPos(x, y, z);
                BlockState state = serverLevel.getBlockState(pos);
                if (state.isAir()) continue;
                // A negative destroy speed marks unbreakable blocks such as bedrock, which are
                // left in place.
                if (state.getDestroySpeed(serverLevel, pos) < 0f) continue;

                // Passing false destroys the block without dropping items.
                serverLevel.destroyBlock(pos, false);
                brokeAny = true;
            }
        }

        // The cooldown is set only when something broke, so in open air the scan repeats every
        // tick.
        if (brokeAny) breakCooldown = BREAK_COOLDOWN_TICKS;
    }

    private void updateTargetTracking() {
        // The search reaches 10 blocks around the bounding box, far less than the 100-block follow
        // range. The first non-creative player in list order wins, not necessarily the nearest.
        List<Player> players = level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(10));

        Player visibleTarget = null;

        for (Player player : players) {
            if (!player.isCreative()) {
                visibleTarget = player;
                break;
            }
        }

        if (visibleTarget != null) {
            UUID newUUID = visibleTarget.getUUID();
            // Switching targets removes the tag from the previous player before tagging the new
            // one.
            if (currentTargetUUID != null && !currentTargetUUID.equals(newUUID)) {
                clearTargetNBT(currentTargetUUID);
            }
            currentTargetUUID = newUUID;
            markPlayerActive(visibleTarget);

            // While targets keep appearing in range, the sound replays at most once every 600
            // ticks.
            if (soundCooldown == 0) {
                playViolentSound();
                soundCooldown = 600;
            }
        } else {
            if (currentTargetUUID != null) {
                clearTargetNBT(currentTargetUUID);
                currentTargetUUID = null;
            }
        }
    }

    private void markPlayerActive(Player player) {
        player.getPersistentData().putUUID("fts.skyboxx_attacker", this.getUUID());
    }

    private void clearTargetNBT(UUID uuid) {
        // The lookup goes through the server's online player list, so a player who has logged off
        // is not found and keeps the tag.
        if (!(this.level() instanceof ServerLevel serverLevel)) return;
        ServerPlayer player = serverLevel.getServer().getPlayerList().getPlayer(uuid);
        if (player != null) {
            player.getPersistentData().remove("fts.skyboxx_attacker");
        }
    }

    /**
     * Runs when this entity scores a kill. On the server, a player victim has its tag cleared and
     * its sounds stopped, and the kill sound plays. The entity is discarded after any server-side
     * kill, whether or not the victim is a player.
     */
    @Override
    public void awardKillScore(Entity victim, int score, DamageSource source) {
        super.awardKillScore(victim, score, source);

        if (level() instanceof ServerLevel) {
            if (victim instanceof ServerPlayer player) {
                clearTargetNBT(player.getUUID());
                currentTargetUUID = null;
                PlayerExt.INSTANCE.stopAllSounds(player);
                playKillSound();
            }

            // Discarding calls remove. For a player kill, currentTargetUUID is already null at
            // that point, so remove has nothing left to clear.
            this.discard();
        }
        System.out.println(".");
    }

    @Override
    public void remove(Entity.RemovalReason reason) {
        // Clears the current target's tag on server-side removal through this method, before the
        // base class marks the entity removed.
        if (!level().isClientSide() && currentTargetUUID != null) {
            clearTargetNBT(currentTargetUUID);
            currentTargetUUID = null;
        }
        super.remove(reason);
    }

    @Override
    protected PathNavigation createNavigation(Level level) {
        return new FlyingPathNavigation(this, level);
    }

    @Override
    public boolean isNoGravity() {
        return true;
    }

    @Override
    public void travel(Vec3 travelVector) {
        // Only the side in control of this entity simulates its movement.
        if (isControlledByLocalInstance()) {
            moveRelative(1.0F, travelVector);
            move(MoverType.SELF, getDeltaMovement());
            setDeltaMovement(getDeltaMovement().scale(0.9));
        }
    }

    @Nullable
    @Override
    public PlayState movementPredicate(@NotNull AnimationState<?> animationState) {
        return null;
    }
}
