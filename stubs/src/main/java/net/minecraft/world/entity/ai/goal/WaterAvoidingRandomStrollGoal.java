// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() { return mob.getTarget() == null && mob.getNavigation().isDone() && mob.level().random.nextInt(120) == 0; }

    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

    @Override
    public void start() {
        var random = mob.level().random;
        mob.getNavigation().moveTo(mob.getX() + random.nextInt(21) - 10, mob.getY(), mob.getZ() + random.nextInt(21) - 10, speedModifier);
    }
}
