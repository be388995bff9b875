/*
 * Boots the client side with dev mode on and checks its effects: a console notice, tuned TBS
 * settings, a portal frame handed once to creative players, filled creative tabs, and JEI holding
 * the mod's items.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import dev.wendigodrip.thebrokenscript.config.*;

import mezz.jei.*;

import org.junit.jupiter.api.*;

import net.norlera.sky.registry.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;

// The build runs this class with DEV=true.
class DevModeTest {
    @Test
    void devModeTunesTbsFillsTheTabsKeepsJeiWholeAndGivesCreativePlayersOnePortalFrameOnce() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes the boot's printing reach the buffer at once. System.out is restored
        // right after the boot so that later output and failures print normally.
        System.setOut(new PrintStream(printed, true));
        boot(Dist.CLIENT);
        System.setOut(out);
        assertTrue(printed.toString().contains("Purely a test. You, sir, are in dev mode"));
        assertEquals(MenuMode.DEFAULT, TBSConfigs.CLIENT.getMainMenuMode());
        assertFalse(TBSConfigs.CLIENT.getEnableVhsOverlay());
        assertTrue(TBSConfigs.COMMON.getDanger().getEnableCheats());

        ServerPlayer maker = join("Maker", GameType.CREATIVE, 64), walker = join("Walker", GameType.SURVIVAL, 64);
        // The frame is given on a tick, not at join, so one tick must pass before counting.
        tick(1);
        assertEquals(1, count(maker, FTSItems.SKYLANDS_PORTAL_FRAME.get()));
        assertEquals(0, count(walker, FTSItems.SKYLANDS_PORTAL_FRAME.get()));
        run(() -> server.getPlayerList().remove(maker));
        // A rejoin under the same name gets no second frame.
        assertEquals(0, count(join("Maker", GameType.CREATIVE, 64), FTSItems.SKYLANDS_PORTAL_FRAME.get()));

        assertEquals(4, BuiltInRegistries.CREATIVE_MODE_TAB.get(FromTheSkiesMod.id("fts_spawn_eggs")).getDisplayItems().size());
        assertEquals(15, BuiltInRegistries.CREATIVE_MODE_TAB.get(FromTheSkiesMod.id("fts_blocks")).getDisplayItems().size());
        assertTrue(JeiRuntime.INSTANCE.getIngredients().stream().anyMatch(s -> s.is(FTSItems.PROTECTED_ELYTRA.get())));
    }
}
