// Stand-in for Minecraft's RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.LOOK)); }

    @Override
    public boolean canUse() { return mob.level().random.nextFloat() < 0.02F; }

    @Override
    public boolean canContinueToUse() { return false; }

    @Override
    public void start() {
        double angle = Math.PI * 2 * mob.level().random.nextDouble();
        mob.getLookControl().setLookAt(mob.getX() + Math.cos(angle), mob.getEyeY(), mob.getZ() + Math.sin(angle));
    }
}
