/*
 * Boots one dedicated server for the class and fires the mod's events through the tbs event
 * command, checking what each one changes near the named player. Players come from Host.player,
 * each on its own column 1000 blocks apart, so one event's effects stay away from another test's
 * player. The pig-walk helper is shared with FoolTest, which runs it under FOOL=true, while the
 * test here runs only on other days.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.time.MonthDay;
import java.util.*;

import dev.wendigodrip.thebrokenscript.api.registry.*;

import org.junit.jupiter.api.*;

import net.norlera.sky.events.*;
import net.norlera.sky.events.skyboxx.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;

class EventsTest {
    @BeforeAll
    static void start() {
        boot(Dist.DEDICATED_SERVER);
    }

    // Walks a pig 6 blocks along a stone path beside the player and gives the volumes the player heard each sound at.
    static Map<SoundEvent, List<Float>> pigSteps() {
        ServerPlayer player = player(false);
        Pig pig = EntityType.PIG.create(level());
        run(() -> {
            // Eight stone blocks sit at x offsets 1 to 8, two blocks to the side, so the pig's
            // six-block walk from offset 1 to 7 stays on stone and makes step sounds.
            for (int i = 1; i < 9; i++) level().setBlockAndUpdate(player.blockPosition().offset(i, -1, 2), Blocks.STONE.defaultBlockState());
            pig.moveTo(player.getX() + 1, 64, player.getZ() + 2, 0, 0);
            level().addFreshEntity(pig);
            // The move control walks the pig six blocks east at speed 1.0, and 40 ticks give it
            // time to arrive.
            pig.getMoveControl().setWantedPosition(pig.getX() + 6, 64, pig.getZ(), 1.0);
        });
        tick(40);
        Map<SoundEvent, List<Float>> heard = new HashMap<>();
        // Every sound packet the player received is kept and grouped by sound, so callers can
        // compare how often each one played and at what volume.
        for (var packet : player.connection.sent)
            if (packet instanceof ClientboundSoundPacket sound) heard.computeIfAbsent(sound.sound().value(), s -> new ArrayList<>()).add(sound.volume());
        return heard;
    }

    @Test
    void sheepWithinTheBoxTurnBlueUnlessTheEventIsOff() {
        ServerPlayer player = player(false);
        Sheep inside = spawn(EntityType.SHEEP.create(level()), player.getX() + 5, 64, player.getZ());
        Sheep outside = spawn(EntityType.SHEEP.create(level()), player.getX() + 40, 64, player.getZ());
        // With sheepBlue true the event is expected to do nothing, so the near sheep stays white.
        FromTheSkiesMod.SERVER_CONFIG.events.sheepBlue = true;
        command("tbs event sheepblue " + player.getGameProfile().getName(), null);
        assertEquals(DyeColor.WHITE, inside.getColor());
        FromTheSkiesMod.SERVER_CONFIG.events.sheepBlue = false;
        command("tbs event sheepblue " + player.getGameProfile().getName(), null);
        // Once the event is enabled, the sheep 5 blocks away turns blue while the one 40 blocks
        // away stays white.
        assertEquals(DyeColor.BLUE, inside.getColor());
        assertEquals(DyeColor.WHITE, outside.getColor());
    }

    @Test
    void aPigHordeAppearsUnderTheOpenSkyOnly() {
        ServerPlayer open = player(false), roofed = player(false);
        // A stone block five above the second player roofs them over.
        run(() -> level().setBlockAndUpdate(roofed.blockPosition().above(5), Blocks.STONE.defaultBlockState()));
        command("tbs event pighorde " + open.getGameProfile().getName(), null);
        command("tbs event pighorde " + roofed.getGameProfile().getName(), null);
        // The horde is looked for in a 3 by 3 by 3 box centred 45 blocks east of and 2 above the
        // open player. It must hold four pigs, one of them of the TBS circuit type.
        List<Pig> pigs = level().getEntitiesOfClass(Pig.class, new net.minecraft.world.phys.AABB(open.blockPosition().offset(45, 2, 0)).inflate(1));
        assertEquals(4, pigs.size());
        assertEquals(1, pigs.stream().filter(p -> p.getType().toString().equals("thebrokenscript:pig_circuit")).count());
        assertEquals(0, near(roofed, Pig.class, 60).size());
    }

    @Test
    void glassNearThePlayerCracksInShellsAndBreaks() {
        ServerPlayer player = player(false), far = player(false);
        run(() -> {
            // This fills a 5 by 5 by 5 cube of glass, 125 blocks, from 2 to 6 blocks east of the
            // player.
            for (BlockPos pos : BlockPos.betweenClosed(player.blockPosition().offset(2, 0, -2), player.blockPosition().offset(6, 4, 2)))
                level().setBlockAndUpdate(pos, Blocks.GLASS.defaultBlockState());
        });
        String name = player.getGameProfile().getName();
        // A single run may not start cracking, so the event is fired up to five times and the loop
        // stops as soon as cracking begins.
        for (int i = 0; i < 5 && !Breakage.isCracking(player); i++) command("tbs event glassbreakage " + name, null);
        command("tbs event glassbreakage " + far.getGameProfile().getName(), null);
        // The far player has no glass around them, so the event starts nothing for them.
        assertFalse(Breakage.isCracking(far));
        tick(1);
        // A destruction progress of 0 is the first crack stage sent to the client, and -1 later
        // clears the crack overlay.
        assertTrue(player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundBlockDestructionPacket d && d.progress() == 0));
        tick(100);
        assertTrue(player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundBlockDestructionPacket d && d.progress() == -1));
        tick(700);
        // After 801 ticks in all, the cracking has ended.
        assertFalse(Breakage.isCracking(player));
    }

    @Test
    void loreStructuresPlaceTheirTemplateOnTheSurfaceFarFromThePlayer() {
        ServerPlayer player = player(false);
        BlockPos marker = new BlockPos(0, 200, 0);
        run(() -> {
            level().setBlockAndUpdate(marker, Blocks.BEDROCK.defaultBlockState());
            // Overwrites the lore/rail_track_1 template with a single bedrock block copied from
            // the world, then removes the marker. Bedrock on the surface can therefore only come
            // from that template.
            server.getStructureManager().getOrCreate(FromTheSkiesMod.id("lore/rail_track_1")).fillFromWorld(level(), marker, new Vec3i(1, 1, 1), false, null);
            level().removeBlock(marker, false);
        });
        // Every lore event must answer with exactly one line naming the event and the player.
        for (String id : List.of("last_testament", "rail_track1", "skylands_before_entry", "skylands_entered", "sweat_and_soup", "void_villager_house"))
            assertEquals(List.of("Ran event " + id + " on " + player.getGameProfile().getName()), command("tbs event " + id + " " + player.getGameProfile().getName(), null));
        List<Double> found = new ArrayList<>();
        // Scans a 261 by 261 area around the player and checks the block just under each column's
        // heightmap top. A hit at offset (60, 80) would record a distance of 100.
        for (int x = -130; x <= 130; x++)
            for (int z = -130; z <= 130; z++)
                if (level().getBlockState(level().getHeightmapPos(null, player.blockPosition().offset(x, 0, z)).below()).is(Blocks.BEDROCK)) found.add(Math.hypot(x, z));
        assertEquals(1, found.size());
        // The single placement must lie between 63 and 129 blocks away horizontally, and the list
        // is printed on failure.
        assertTrue(found.get(0) >= 63 && found.get(0) <= 129, found.toString());
    }

    @Test
    void theLangMixinDropsOnlyThisModsRawLangEntries() {
        ExtendedRegistrate<?> other = ExtendedRegistrate.Companion.create("othermod");
        other.event("blue", SheepBlue::new).register();
        // Another mod's registrate keeps its raw lang entry, while this mod's raw lang is empty.
        assertEquals(Map.of("event.othermod.blue", "blue"), other.getRawLang());
        assertTrue(FromTheSkiesMod.REGISTRAR.getRawLang().isEmpty());
    }

    @Test
    void pigsOnlyStepOnOtherDays() {
        // Skipped on April 1, a date whose pig behaviour FoolTest covers.
        Assumptions.assumeFalse(MonthDay.now().equals(MonthDay.of(4, 1)));
        Map<SoundEvent, List<Float>> heard = pigSteps();
        assertTrue(heard.containsKey(SoundEvents.PIG_STEP));
        assertFalse(heard.containsKey(SoundEvents.MUSIC_DISC_PIGSTEP.value()));
    }
}
