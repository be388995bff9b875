package net.norlera.sky.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class FalseChicken extends Chicken {

    public FalseChicken(EntityType<? extends Chicken> entityType, Level level) {
        // The raw cast passes the wildcard entity type straight to the superclass constructor.
        super((EntityType)entityType, level);
    }

}
