// Stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected double speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        hasWanted = true;
    }

    /**
     * The mob moves straight at the point as far as its speed allows, with no turn limit or
     * jumping, unlike Minecraft's MoveControl.
     */
    public void tick() {
        Vec3 move = Vec3.ZERO;
        if (hasWanted) {
            Vec3 to = new Vec3(wantedX - mob.getX(), flies() ? wantedY - mob.getY() : 0, wantedZ - mob.getZ());
            double speed = speedModifier * mob.getAttributeValue(speedAttribute());
            if (to.length() <= speed) {
                move = to;
                hasWanted = false;
            } else {
                move = to.normalize().scale(speed);
            }
            if (to.x != 0 || to.z != 0) mob.setYRot(Mth.wrapDegrees((float) (Math.atan2(to.z, to.x) * 180.0 / Math.PI) - 90.0F));
        }
        mob.xxa = 0;
        mob.yya = (float) move.y;
        mob.zza = (float) Math.sqrt(move.x * move.x + move.z * move.z);
    }

    protected boolean flies() { return false; }
    protected Holder<Attribute> speedAttribute() { return Attributes.MOVEMENT_SPEED; }
}
