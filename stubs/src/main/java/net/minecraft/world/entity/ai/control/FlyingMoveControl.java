// Stand-in for Minecraft's FlyingMoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }

    @Override
    protected boolean flies() { return true; }

    // Off the ground the mob flies at its FLYING_SPEED, which a mob without that attribute can't find.
    @Override
    protected Holder<Attribute> speedAttribute() { return mob.onGround() ? Attributes.MOVEMENT_SPEED : Attributes.FLYING_SPEED; }
}
