/*
 * Registers a point-of-interest type under the fromtheskies namespace that covers the skylands
 * portal block.
 */
package net.norlera.sky.portal;

import com.google.common.collect.ImmutableSet;

import net.norlera.sky.registry.FTSBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSPoi {

    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(BuiltInRegistries.POINT_OF_INTEREST_TYPE, "fromtheskies");

    /**
     * Every possible state of the portal block is included, so a portal block in any state
     * matches; it takes 0 tickets and has a valid range of 1. The supplier defers the FTSBlocks
     * lookup until registration runs.
     */
    public static final DeferredHolder<PoiType, PoiType> SKYLANDS_PORTAL = POI.register("skylands_portal",
            () -> new PoiType(ImmutableSet.copyOf(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().getStateDefinition().getPossibleStates()), 0, 1));
}
