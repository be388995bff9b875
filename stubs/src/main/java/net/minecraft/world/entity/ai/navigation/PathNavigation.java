// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class PathNavigation {
    protected final Mob mob;

    protected PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /**
     * Sets a straight-line goal, unlike Minecraft's path search.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        mob.getMoveControl().setWantedPosition(x, y, z, speed);
        return true;
    }

    public void stop() { mob.getMoveControl().setWantedPosition(mob.getX(), mob.getY(), mob.getZ(), 0); }
}
