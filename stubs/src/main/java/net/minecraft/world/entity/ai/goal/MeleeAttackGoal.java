// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() { LivingEntity target = mob.getTarget(); return target != null && target.isAlive(); }

    @Override
    public void stop() { mob.getNavigation().stop(); }

    /**
     * Heads straight for the target every tick with no path, unlike Minecraft's, which builds a
     * path and rebuilds it only after a delay.
     */
    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target.getX(), target.getEyeY(), target.getZ());
        mob.getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), speedModifier);
        if (ticksUntilNextAttack > 0) ticksUntilNextAttack--;
        if (ticksUntilNextAttack == 0 && mob.getBoundingBox().inflate(mob.getBbWidth()).intersects(target.getBoundingBox())) {
            ticksUntilNextAttack = 20;
            mob.doHurtTarget(target);
        }
    }
}
