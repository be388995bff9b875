/*
 * Tests the sky-warning feature on one booted dedicated server: the fts warning and fts skyboxx
 * commands, the timed warning cycle, the pauses, the protected-elytra slowdown and delayed server
 * work. Each test joins players through Host, advances the server by tick counts and reads the
 * warning state from each player's persistent data tags. Commands return their output lines. A
 * null source gets through where Steve as the source is refused. The server and the config section
 * that vars returns are shared by all tests, so a config write in one test stays for the tests
 * that run after it.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.concurrent.atomic.*;

import net.norlera.sky.checkers.*;
import net.norlera.sky.entities.*;
import net.norlera.sky.events.skyboxx.*;
import net.norlera.sky.registry.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;

import org.junit.jupiter.api.*;

class WarningTest {
    @BeforeAll
    static void start() {
        // Runs once for the whole class, so every test shares this server, its players and its
        // config.
        boot(Dist.DEDICATED_SERVER);
    }

    private static FromTheSkiesServerConfig.SkyboxxVariablesSection vars() {
        return FromTheSkiesMod.SERVER_CONFIG.skyboxxVariables;
    }

    @Test
    void commandsChangeTheWarningStateAndRefuseBadInput() {
        ServerPlayer steve = join("Steve", GameType.SURVIVAL, 64);
        CompoundTag data = steve.getPersistentData();
        assertTrue(String.join("\n", command("fts warning get Steve", null)).contains("=== Warning info: Steve ===\n  Level: 0 / 3"));
        // With Steve as the source, the fts root's requirement fails, so the dispatcher matches
        // nothing at the first word.
        assertTrue(command("fts warning get Steve", steve).get(0).startsWith("Unknown or incomplete command"));

        command("fts warning set Steve 3", null);
        assertEquals(3, data.getInt("WarningLevel"));
        assertTrue(data.getLong("FinalWarningFireAt") > System.currentTimeMillis());
        assertEquals(vars().gracePeriodSeconds * 20, data.getLong("GraceTicksRemaining"));
        command("fts warning override Steve true", null);
        assertTrue(data.getBoolean("WarningManualOverride"));
        command("fts warning reset Steve", null);
        assertEquals(0, data.getInt("WarningLevel"));
        // Reset removes the countdown tag instead of zeroing it. It also clears the manual
        // override, which is checked again at the end.
        assertFalse(data.contains("GraceTicksRemaining"));

        // Records how many packets Steve had already been sent, so the packet at that index is the
        // first one sent by the trigger.
        int packets = steve.connection.sent.size();
        assertEquals(List.of("Triggered warning 2 on Steve"), command("fts warning trigger Steve 2", null));
        assertInstanceOf(ClientboundSoundPacket.class, steve.connection.sent.get(packets));
        assertEquals(64, near(steve, SkyboxXFlyingEntity.class, 70).get(0).distanceTo(steve), 1.0);

        command("fts skyboxx set Steve true", null);
        tick(1);
        assertTrue(TagChecker.isSkyboxxActive(steve));
        assertEquals(List.of("Steve skyboxx active: true"), command("fts skyboxx get Steve", null));
        command("fts skyboxx set Steve false", null);
        tick(1);
        assertFalse(TagChecker.isSkyboxxActive(steve));

        // 5 is above the argument's bound of 3, so parsing fails before the command runs.
        assertTrue(command("fts warning set Steve 5", null).get(0).startsWith("Integer must not be more than 3, found 5"));
        assertTrue(command("fts warning override Steve maybe", null).get(0).startsWith("Invalid boolean"));
        assertEquals(List.of("No player was found"), command("fts warning set Nobody 1", null));
        assertEquals(0, data.getInt("WarningLevel"));
        assertFalse(data.getBoolean("WarningManualOverride"));
    }

    @Test
    void theCycleReachesTheFinalWarningAndAResetThenGivesTheLongerGrace() {
        // A one-second grace and one-second cooldowns keep the whole cycle within about a hundred
        // ticks.
        vars().gracePeriodSeconds = 1;
        vars().minCooldownSeconds = vars().maxCooldownSeconds = 1;
        ServerPlayer alex = join("Alex", GameType.SURVIVAL, vars().maxY);
        CompoundTag data = alex.getPersistentData();
        tick(2);
        // The grace is 20 ticks (1 s × 20). After two ticks 19 remain, so only one of those two
        // ticks counted down.
        assertEquals(20, data.getLong("GraceTicksRemaining") + 1);
        // The 40 ticks are the 19 grace ticks left, one more tick, then one 20-tick cooldown.
        tick(19 + 1 + 20);
        assertEquals(1, data.getInt("WarningLevel"));
        // Two more steps of 21 ticks each take the level from 1 to 3.
        tick(21 * 2);
        assertEquals(3, data.getInt("WarningLevel"));
        assertTrue(data.getBoolean("HasCompletedCycle"));
        assertEquals(2, near(alex, SkyboxXFlyingEntity.class, 70).size());
        command("fts warning set Alex 0", null);
        // After a completed cycle, going back to level 0 restarts the grace at 20 ticks times
        // gracePeriodMultiplier, cut to a whole number of ticks.
        assertEquals((long) (20 * vars().gracePeriodMultiplier), data.getLong("GraceTicksRemaining"));
    }

    @Test
    void theCyclePausesBelowMinYAndOutsideTheOverworldAndSkylands() {
        ServerPlayer low = join("Low", GameType.SURVIVAL, vars().minY - 1);
        ServerPlayer away = join("Away", GameType.SURVIVAL, vars().maxY);
        run(() -> away.teleportTo(server.getLevel(Level.NETHER), 0.5, 100, 0.5, 0, 0));
        tick(1);
        assertEquals("below Y threshold", low.getPersistentData().getString("PausedReason"));
        assertEquals("wrong dimension", away.getPersistentData().getString("PausedReason"));
        assertFalse(low.getPersistentData().contains("GraceTicksRemaining"));
    }

    @Test
    void aProtectedElytraHalvesThePace() {
        ServerPlayer plain = join("Plain", GameType.SURVIVAL, vars().maxY);
        ServerPlayer winged = join("Winged", GameType.SURVIVAL, vars().maxY);
        winged.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FTSItems.PROTECTED_ELYTRA.get()));
        assertTrue(WarningHandler.hasProtectedElytra(winged));
        // Eleven ticks give ten countdown steps for the plain player and five for the winged one,
        // because the first tick does not count down.
        tick(11);
        long start = vars().gracePeriodSeconds * 20L;
        assertEquals(start - 10, plain.getPersistentData().getLong("GraceTicksRemaining"));
        assertEquals(start - 5, winged.getPersistentData().getLong("GraceTicksRemaining"));
    }

    @Test
    void queuedServerWorkRunsAtTheEndOfTheNthTickOnlyFromTheServerThread() {
        AtomicInteger runs = new AtomicInteger();
        FromTheSkiesMod.queueServerWork(1, runs::incrementAndGet);
        run(() -> FromTheSkiesMod.queueServerWork(3, runs::incrementAndGet));
        tick(2);
        assertEquals(0, runs.get());
        tick(1);
        // After three ticks, exactly one of the two queued tasks has run, which matches the delay
        // of 3. Five more ticks run nothing further.
        assertEquals(1, runs.get());
        tick(5);
        assertEquals(1, runs.get());
    }
}
