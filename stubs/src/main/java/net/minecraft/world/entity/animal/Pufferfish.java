// Stand-in for Minecraft's Pufferfish.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Pufferfish extends PathfinderMob {
    public Pufferfish(EntityType<? extends Pufferfish> type, Level level) { super(type, level); }
}
