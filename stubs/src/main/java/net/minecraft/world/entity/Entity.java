// Stand-in for Minecraft's Entity: position, rotation, motion, a simple fall onto blocks, tags and saved data.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;

import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    public float fallDistance;
    public boolean noPhysics;
    private float moveDist;
    private float nextStep = 1.0F;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData;
    protected final SynchedEntityData entityData = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(entityData);
    }

    protected void defineSynchedData(SynchedEntityData data) {
    }

    /**
     * Only the block at the entity's own position gets entityInside, once each server tick, while
     * Minecraft checks every block the bounding box touches after moving.
     */
    public void tick() { if (!level.isClientSide()) level.getBlockState(blockPosition()).entityInside(level, blockPosition(), this); }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public BlockPos getOnPos() { return BlockPos.containing(x, y - 0.2, z); }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }

    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public double getEyeY() { return y + type.getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    public Vec3 getViewVector(float partialTick) {
        float f = xRot * (float) (Math.PI / 180.0), g = -yRot * (float) (Math.PI / 180.0);
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.apply(this);
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        setXRot(Mth.wrapDegrees((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI)));
        setYRot(Mth.wrapDegrees((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F));
    }

    public float distanceTo(Entity other) { return (float) position().distanceTo(other.position()); }
    public double distanceToSqr(Vec3 pos) { return position().distanceToSqr(pos); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
    public double distanceToSqr(double x, double y, double z) { return distanceToSqr(new Vec3(x, y, z)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    // Adds the input (strafe, up, forward) turned to the yaw: yaw 0 faces +z, 90 faces -x.
    public void moveRelative(float amount, Vec3 input) {
        // Input longer than 1 is not scaled down here, while Minecraft normalizes it first, so
        // diagonal input moves faster than in the game.
        double sin = Math.sin(yRot * Math.PI / 180.0), cos = Math.cos(yRot * Math.PI / 180.0);
        deltaMovement = deltaMovement.add((input.x * cos - input.z * sin) * amount, input.y * amount, (input.z * cos + input.x * sin) * amount);
    }

    public boolean onGround() { return onGround; }
    /**
     * Always false here, while Minecraft reads the entity's NoGravity flag.
     */
    public boolean isNoGravity() { return false; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        // Minecraft's setPos leaves onGround alone, but here any placement clears it until the
        // next landing move.
        onGround = false;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public void moveTo(BlockPos pos, float yRot, float xRot) { moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); fallDistance = 0; }

    // Moves by delta; a downward move stops on top of the first solid block it reaches.
    public void move(MoverType type, Vec3 delta) {
        double nx = x + delta.x, ny = y + delta.y, nz = z + delta.z;
        boolean landed = false;
        // Only downward moves collide, and only with the single column under the target x and z,
        // so sideways and upward moves pass through blocks, unlike Minecraft's move.
        if (!noPhysics && delta.y <= 0) {
            for (int by = Mth.floor(y - 1.0E-6); by >= Mth.floor(ny); by--) {
                BlockState state = level.getBlockState(new BlockPos(Mth.floor(nx), by, Mth.floor(nz)));
                if (state.blocksMotion()) {
                    ny = by + (state.getBlock() instanceof BedBlock ? 0.5625 : 1);
                    landed = true;
                    break;
                }
            }
        }
        double walked = Math.sqrt((nx - x) * (nx - x) + (nz - z) * (nz - z));
        if (!landed && ny < y) fallDistance += (float) (y - ny);
        setPos(nx, ny, nz);
        onGround = landed;
        BlockPos below = getOnPos();
        BlockState belowState = level.getBlockState(below);
        if (landed) {
            if (fallDistance > 0) belowState.getBlock().fallOn(level, belowState, below, this, fallDistance);
            resetFallDistance();
            moveDist += (float) walked;
            if (moveDist > nextStep && !belowState.isAir()) {
                nextStep = moveDist + 1.0F;
                playStepSound(below, belowState);
            }
        }
    }

    // Blocks' step sounds play no part in the stand-in; Pig plays its own.
    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void resetFallDistance() { fallDistance = 0; }
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public DamageSources damageSources() { return level.damageSources(); }
    public boolean isControlledByLocalInstance() { return !level.isClientSide(); }

    public void awardKillScore(Entity victim, int score, DamageSource source) {
    }

    public boolean isAlive() { return !isRemoved(); }
    public void discard() { remove(RemovalReason.DISCARDED); }
    /**
     * Only records the reason, while Minecraft also takes the entity out of its level.
     */
    public void remove(RemovalReason reason) { removalReason = reason; }
    public boolean isRemoved() { return removalReason != null; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean removeTag(String tag) { return tags.remove(tag); }
    public Set<String> getTags() { return tags; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public SynchedEntityData getEntityData() { return entityData; }
    public Component getName() { return Component.translatable(type.getDescriptionId()); }

    public boolean save(CompoundTag tag) {
        tag.putUUID("UUID", uuid);
        tag.put("NeoForgeData", getPersistentData().copy());
        addAdditionalSaveData(tag);
        return true;
    }

    public void load(CompoundTag tag) {
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
