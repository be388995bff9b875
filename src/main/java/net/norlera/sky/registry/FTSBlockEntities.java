/*
 * Declares the block entity type used by the mod's two bed blocks, and attaches its deferred
 * register to the mod event bus through register.
 */
package net.norlera.sky.registry;

import java.util.function.Supplier;

import net.norlera.sky.blocks.entities.FTSBedBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSBlockEntities {

    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "fromtheskies");

    /**
     * Only SCRATCHED_BED and PROTECTED_BED may host this entity. The supplier runs during
     * registration, after the blocks exist. build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<FTSBedBlockEntity>> FTS_BED_ENTITY =
            BLOCK_ENTITIES.register("fts_bed_entity",
                    () -> BlockEntityType.Builder.of(
                            FTSBedBlockEntity::new,
                            FTSBlocks.SCRATCHED_BED.get(),
                            FTSBlocks.PROTECTED_BED.get()
                    ).build(null)
            );

    /**
     * Must be called with the mod bus so the type is created during registration.
     */
    public static void register(IEventBus modBus) {
        BLOCK_ENTITIES.register(modBus);
    }
}
