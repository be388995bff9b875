/*
 * A sheep subtype whose only change is its drops. Vanilla sheep behaviour stays, but a kill rolls
 * the fromtheskies entities/false_sheep loot table instead of the sheep's.
 */
package net.norlera.sky.entities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public class FalseSheep
        extends Sheep {


    public FalseSheep(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Created once when the class loads, so getDefaultLootTable hands the same key to every
     * instance.
     */
    private static final ResourceKey<LootTable> LOOT_TABLE = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("fromtheskies", "entities/false_sheep"));

    @Override
    public ResourceKey<LootTable> getDefaultLootTable() {
        return LOOT_TABLE;
    }

}
