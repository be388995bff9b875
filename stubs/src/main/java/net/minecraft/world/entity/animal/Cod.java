// Stand-in for Minecraft's Cod.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Cod extends PathfinderMob {
    public Cod(EntityType<? extends Cod> type, Level level) { super(type, level); }
}
