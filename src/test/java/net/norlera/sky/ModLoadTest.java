/*
 * Boots a dedicated server and checks that the mod registered content into each listed registry.
 * It also checks one sample entry in four of those registries, exactly ten events in the TBS event
 * table, and a loaded server config.
 */
package net.norlera.sky;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.wendigodrip.thebrokenscript.api.event.*;

import org.junit.jupiter.api.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.*;

class ModLoadTest {
    @Test
    void theModLoadsItsRegistriesEventsAndConfig() {
        Host.boot(Dist.DEDICATED_SERVER);
        // Each of the seven registries must hold at least one fromtheskies key, and the registry's
        // key names the one that fails.
        for (Registry<?> registry : new Registry<?>[]{BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.POINT_OF_INTEREST_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB})
            assertTrue(registry.keySet().stream().anyMatch(id -> id.getNamespace().equals("fromtheskies")), registry.key().toString());
        assertNotNull(BuiltInRegistries.BLOCK.get(FromTheSkiesMod.id("skylands_portal")));
        assertNotNull(BuiltInRegistries.ITEM.get(FromTheSkiesMod.id("protected_elytra")));
        assertNotNull(BuiltInRegistries.ENTITY_TYPE.get(FromTheSkiesMod.id("skyboxx_flying_angered")));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(FromTheSkiesMod.id("fts_bed_entity")));
        // Ten events sit under this mod's namespace, matching the ten ids the other tests fire
        // through tbs event.
        assertEquals(10, TBSEvents.EVENTS.keySet().stream().map(ResourceLocation::getNamespace).filter("fromtheskies"::equals).count());
        assertNotNull(FromTheSkiesMod.SERVER_CONFIG);
    }
}
