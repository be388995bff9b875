// Stand-in for Minecraft's LivingEntity: attributes, health and death, equipment, gliding, and a plain travel with gravity.
package net.minecraft.world.entity;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private boolean fallFlying;
    @Nullable
    private InteractionHand usedItemHand;
    @Nullable
    private BlockPos sleepingPos;
    public float xxa, yya, zza;
    public float yBodyRot;
    public float yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.STEP_HEIGHT);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    /**
     * Only the maximum is enforced here, so health can go negative, while Minecraft also clamps it
     * at zero.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public boolean isDeadOrDying() { return health <= 0; }

    @Override
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }

    @Override
    public void tick() {
        super.tick();
        if (fallFlying && (onGround() || !getItemBySlot(EquipmentSlot.CHEST).getItem().canElytraFly(getItemBySlot(EquipmentSlot.CHEST), this)))
            fallFlying = false;
        if (isAlive()) aiStep();
    }

    protected void aiStep() { travel(new Vec3(xxa, yya, zza)); }

    // The input is this tick's movement along the yaw; gravity pulls only where a block lies somewhere below.
    public void travel(Vec3 input) {
        double dy = isNoGravity() || !hasBlockBelow() ? input.y : getDeltaMovement().y - 0.08;
        setDeltaMovement(new Vec3(0, dy, 0));
        moveRelative(1.0F, new Vec3(input.x, 0, input.z));
        move(MoverType.SELF, getDeltaMovement());
        if (onGround()) setDeltaMovement(new Vec3(getDeltaMovement().x, 0, getDeltaMovement().z));
    }

    private boolean hasBlockBelow() {
        for (int y = Mth.floor(getY() - 1.0E-6); y >= level().getMinBuildHeight(); y--)
            if (level().getBlockState(new BlockPos(Mth.floor(getX()), y, Mth.floor(getZ()))).blocksMotion()) return true;
        return false;
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, multiplier));
        if (event.isCanceled()) return false;
        int damage = Mth.floor(Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier()));
        if (damage <= 0) return false;
        hurt(source, damage);
        return true;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isDeadOrDying()) return false;
        // The full amount comes straight off health, with no invulnerability time, armour or
        // damage events as in Minecraft.
        health -= amount;
        if (isDeadOrDying() && !checkTotemDeathProtection(source)) die(source);
        return true;
    }

    protected boolean checkTotemDeathProtection(DamageSource source) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = getItemInHand(hand);
            if (stack.is(Items.TOTEM_OF_UNDYING)) { stack.shrink(1); health = 1.0F; return true; }
        }
        return false;
    }

    /**
     * No death event is posted and no loot drops here, unlike Minecraft.
     */
    public void die(DamageSource source) {
        if (dead) return;
        dead = true;
        Entity killer = source.getEntity();
        if (killer != null) killer.awardKillScore(this, 0, source);
        if (!(this instanceof Player)) remove(RemovalReason.KILLED);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public boolean isFallFlying() { return fallFlying; }
    protected void setFallFlying(boolean fallFlying) { this.fallFlying = fallFlying; }
    public void startUsingItem(InteractionHand hand) { usedItemHand = hand; }
    public boolean isUsingItem() { return usedItemHand != null; }
    public void startSleeping(BlockPos pos) { sleepingPos = pos; }
    public boolean isSleeping() { return sleepingPos != null; }

    // A straight line between the eyes that no solid block cuts.
    public boolean hasLineOfSight(Entity entity) {
        Vec3 from = getEyePosition(), to = entity.getEyePosition();
        int steps = (int) Math.ceil(from.distanceTo(to) * 4);
        for (int i = 1; i < steps; i++) {
            Vec3 p = from.add(to.subtract(from).scale(i / (double) steps));
            if (level().getBlockState(BlockPos.containing(p)).blocksMotion()) return false;
        }
        return true;
    }
}
