// Stand-in for Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    /**
     * Never starts, unlike Minecraft's, which keeps the mob swimming up in water.
     */
    @Override
    public boolean canUse() { return false; }
}
