// Stand-in for Minecraft's Camel: a horse whose saddle sits in inventory slot 0.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.level.*;

public class Camel extends AbstractHorse {
    public Camel(EntityType<? extends Camel> type, Level level) { super(type, level); }
}
