/*
 * A pig subtype that adds no behaviour and passes its entity type and level straight to the
 * vanilla pig.
 */
package net.norlera.sky.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.Level;

public class FalsePig extends Pig {

    public FalsePig(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
    }
}
