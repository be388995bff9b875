// Stand-in for Minecraft's Cow.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }
    /**
     * Cow speed here is 0.25, not Minecraft's 0.2.
     */
    public static AttributeSupplier.Builder createAttributes() { return createFarmAttributes(); }
}
