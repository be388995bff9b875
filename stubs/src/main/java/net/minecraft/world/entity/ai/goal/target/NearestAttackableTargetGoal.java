// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private T target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    private boolean isValid(LivingEntity e) {
        return e != mob && e.isAlive() && !(e instanceof Player p && (p.isCreative() || p.isSpectator()))
                && mob.distanceTo(e) <= mob.getAttributeValue(Attributes.FOLLOW_RANGE) && (!mustSee || mob.hasLineOfSight(e));
    }

    /**
     * Searches on every call, unlike Minecraft, which searches only on a random share of calls.
     */
    @Override
    public boolean canUse() {
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.FOLLOW_RANGE))).stream()
                .filter(this::isValid).min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }

    @Override
    public boolean canContinueToUse() { return mob.getTarget() != null && isValid(mob.getTarget()); }

    @Override
    public void start() { mob.setTarget(target); }

    @Override
    public void stop() { mob.setTarget(null); }
}
