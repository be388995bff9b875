/*
 * A chicken subtype that adds no behaviour and passes its entity type and level straight to the
 * vanilla chicken.
 */
package net.norlera.sky.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class FalseChicken extends Chicken {

    public FalseChicken(EntityType<? extends Chicken> entityType, Level level) {
        super(entityType, level);
    }

}
