// Stand-in for Minecraft's TropicalFish.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class TropicalFish extends PathfinderMob {
    public TropicalFish(EntityType<? extends TropicalFish> type, Level level) { super(type, level); }
}
