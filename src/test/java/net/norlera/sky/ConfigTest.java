/*
 * Seeds the server config file with two edited values, boots a dedicated server that loads it, and
 * checks that those values are read back while every other field keeps its default. It then checks
 * that the file was rewritten with all fields and their comments, and that the warning command
 * reports a chance for a player at Y 185 under that config.
 */
package net.norlera.sky;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.neoforged.api.distmarker.*;

import org.junit.jupiter.api.*;

class ConfigTest {
    private static final Path FILE = Path.of("config/fromtheskies/server.toml");

    @AfterAll
    static void cleanUp() throws Exception {
        // Deleting the edited file means a later boot starts from defaults again.
        Files.deleteIfExists(FILE);
    }

    @Test
    void editedValuesAreReadBackAndTheFileIsWrittenWithEveryFieldAndComment() throws Exception {
        Files.createDirectories(FILE.getParent());
        // The file is written before the boot so the load sees it. maxY, sheepBlue and
        // gracePeriodMultiplier are left out and must come back as defaults.
        Files.writeString(FILE, "phaseMode = true\n[skyboxxVariables]\nminY = 50\n");
        Host.boot(Dist.DEDICATED_SERVER);
        FromTheSkiesServerConfig config = FromTheSkiesMod.SERVER_CONFIG;
        assertTrue(config.phaseMode);
        assertEquals(50, config.skyboxxVariables.minY);
        assertEquals(320, config.skyboxxVariables.maxY);
        assertFalse(config.events.sheepBlue);
        String written = Files.readString(FILE);
        assertTrue(written.contains("# When true, SkyboxX phases through blocks. When false, he breaks them instead.\nphaseMode = true"));
        assertTrue(written.contains("[skyboxxVariables]"));
        assertTrue(written.contains("minY = 50\n"));
        assertTrue(written.contains("[events]\n# When true, the event does nothing."));
        assertTrue(written.contains("gracePeriodMultiplier = 2.0"));
        Host.join("Steve", net.minecraft.world.level.GameType.SURVIVAL, 185);
        // A null player makes Host.command run as the console at permission level 4.
        assertTrue(String.join("", Host.command("fts warning get Steve", null)).contains("Chance at Y 185:  50.0%"));
    }
}
