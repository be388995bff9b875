/*
 * A cow subtype that adds no behaviour and passes its entity type and level straight to the
 * vanilla cow.
 */
package net.norlera.sky.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;

public class FalseCow extends Cow {

    public FalseCow(EntityType<? extends Cow> entityType, Level level) {
        super(entityType, level);
    }

}
