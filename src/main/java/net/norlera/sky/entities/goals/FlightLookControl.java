/*
 * Runs the vanilla look handling, then overwrites body and head yaw with the entity's own yaw, so
 * head and body never turn apart from the mob.
 */
package net.norlera.sky.entities.goals;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.LookControl;

public class FlightLookControl extends LookControl {
    public FlightLookControl(Mob mob) {
        super(mob);
    }

    @Override
    public void tick() {
        super.tick();
        mob.yBodyRot = mob.getYRot();
        mob.yHeadRot = mob.getYRot();
    }
}
