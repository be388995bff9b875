package net.norlera.sky.entities.goals;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Flies the mob at its target with its move control and hits the target whenever it is within reach and attackInterval ticks
 * have passed since the last hit. It is turned to face the target too, since the flyers' look control and block breaking
 * follow its yaw.
 */
public class FlyingMeleeAttackGoal extends Goal {
    private final Mob mob;
    private final double speedModifier;
    private final double reach;
    private final int attackInterval;
    private int ticksUntilNextAttack;

    public FlyingMeleeAttackGoal(Mob mob, double speedModifier, double reach, int attackInterval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.reach = reach;
        this.attackInterval = attackInterval;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        mob.getMoveControl().setWantedPosition(target.getX(), target.getY(), target.getZ(), speedModifier);
        if (ticksUntilNextAttack > 0) ticksUntilNextAttack--;
        if (ticksUntilNextAttack <= 0 && mob.getBoundingBox().inflate(reach).intersects(target.getBoundingBox())) {
            mob.doHurtTarget(target);
            ticksUntilNextAttack = attackInterval;
        }
    }
}
