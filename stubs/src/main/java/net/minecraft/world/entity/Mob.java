// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import javax.annotation.*;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected LookControl lookControl;
    protected PathNavigation navigation;
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        moveControl = new MoveControl(this);
        lookControl = new LookControl(this);
        navigation = createNavigation(level);
        if (level != null && !level.isClientSide()) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0); }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }

    /**
     * Goals and controls tick here on every tick, and navigation is never ticked, unlike
     * Minecraft, which runs them from serverAiStep and picks new goals only every other tick.
     */
    @Override
    protected void aiStep() {
        if (!level().isClientSide()) {
            targetSelector.tick();
            goalSelector.tick();
            moveControl.tick();
            lookControl.tick();
        }
        super.aiStep();
    }

    public MoveControl getMoveControl() { return moveControl; }
    public LookControl getLookControl() { return lookControl; }
    public PathNavigation getNavigation() { return navigation; }

    @Nullable
    public LivingEntity getTarget() { return target; }
    public void setTarget(@Nullable LivingEntity target) { this.target = target; }

    public boolean doHurtTarget(Entity target) {
        return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    protected ResourceKey<LootTable> getDefaultLootTable() { return getType().getDefaultLootTable(); }
}
