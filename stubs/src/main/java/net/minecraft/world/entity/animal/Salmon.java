// Stand-in for Minecraft's Salmon.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Salmon extends PathfinderMob {
    public Salmon(EntityType<? extends Salmon> type, Level level) { super(type, level); }
}
