// Stand-in for Minecraft's Donkey.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Donkey extends AbstractHorse {
    public Donkey(EntityType<? extends Donkey> type, Level level) { super(type, level); }
}
