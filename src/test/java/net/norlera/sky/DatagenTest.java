/*
 * Runs the data generator into a temporary folder and reads back at least one file of each kind it
 * writes: blockstates, block and item models, the English lang file, loot tables and the Skylands
 * dimension data. A second test boots a dedicated server and checks that the Skylands level it
 * holds matches that data.
 */
package net.norlera.sky;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import com.google.gson.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

import net.norlera.sky.worldgen.*;
import net.minecraft.server.*;

class DatagenTest {
    /**
     * Parses a generated file as a JSON object. A missing file, or a top level that is not an
     * object, throws and fails the test.
     */
    private static JsonObject json(Path root, String file) throws Exception {
        return JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
    }

    @Test
    void theDataStartWritesEveryKindOfFileFromTheProvidersValues(@TempDir Path out) throws Exception {
        net.minecraft.data.Main.run(out);
        String a = "assets/fromtheskies/", d = "data/fromtheskies/";
        assertEquals("fromtheskies:block/scratched_bed", json(out, a + "blockstates/scratched_bed.json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("minecraft:block/oak_planks", json(out, a + "models/block/scratched_bed.json").getAsJsonObject("textures").get("particle").getAsString());
        assertEquals("minecraft:translucent", json(out, a + "models/block/protected_glass.json").get("render_type").getAsString());
        JsonObject stairs = json(out, a + "blockstates/protected_planks_stairs.json").getAsJsonObject("variants");
        // Stairs have 4 facings, 2 halves and 5 shapes, so 4 × 2 × 5 = 40 variants.
        assertEquals(40, stairs.size());
        assertEquals("fromtheskies:block/protected_planks_stairs_outer", stairs.getAsJsonObject("facing=north,half=top,shape=outer_left").get("model").getAsString());
        assertEquals("minecraft:item/template_spawn_egg", json(out, a + "models/item/skyboxx_flying_egg.json").get("parent").getAsString());
        JsonObject lang = json(out, a + "lang/en_us.json");
        assertEquals("Skylands Portal Frame", lang.get("block.fromtheskies.skylands_portal").getAsString());
        assertEquals("SkyboxX_", lang.get("entity.fromtheskies.skyboxx_flying_angered").getAsString());
        assertEquals("FTS Spawn Eggs", lang.get("item_group.fromtheskies.spawn_eggs").getAsString());
        // This is matched as raw text, so the compact serialisation matters. The double slab state
        // must yield a count of 2.
        assertTrue(Files.readString(out.resolve(d + "loot_table/blocks/protected_planks_slab.json")).contains("\"count\":2.0,\"add\":false,\"conditions\":[{\"condition\":\"minecraft:block_state_property\",\"block\":\"fromtheskies:protected_planks_slab\",\"properties\":{\"type\":\"double\"}"));
        // The portal frame gets no loot table file at all.
        assertFalse(Files.exists(out.resolve(d + "loot_table/blocks/skylands_portal.json")));
        // A coordinate scale of 8 maps 8 overworld blocks to 1 Skylands block horizontally.
        assertEquals(8.0, json(out, d + "dimension_type/skylands.json").get("coordinate_scale").getAsDouble());
        assertEquals("fromtheskies:base_3d_noise_fts", json(out, d + "worldgen/noise_settings/skylands.json").getAsJsonObject("noise_router").getAsJsonObject("final_density").get("function").getAsString());
        assertEquals(21, json(out, d + "dimension/skylands.json").getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes").size());
        // The generator must write nothing under the vanilla namespace.
        assertFalse(Files.exists(out.resolve("data/minecraft")));
    }

    @Test
    void theServerHoldsTheSkylandsLevelFromTheGeneratedData() {
        Host.boot(net.neoforged.api.distmarker.Dist.DEDICATED_SERVER);
        assertEquals(8.0, Host.server.getLevel(FTSDimensions.FTS_LEVEL).dimensionType().coordinateScale());
        // The Skylands floor starts at Y 0, which is where PortalTest expects arrivals to land.
        assertEquals(0, Host.server.getLevel(FTSDimensions.FTS_LEVEL).getMinBuildHeight());
    }
}
