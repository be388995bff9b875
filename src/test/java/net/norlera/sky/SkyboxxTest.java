/*
 * Boots one dedicated server and drives the SkyboxX entities tick by tick. Their effects are read
 * through entity state, block states, persistent player data and the sound packets each player
 * received. The flying watcher keeps its distance, vanishes when looked at, and turns angered at
 * warning level 3. The angered flyer breaks blocks unless phasing, then tags, kills and leaves its
 * target. The grounded one comes from the he_watches event and from its spawn egg.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.norlera.sky.entities.*;
import net.norlera.sky.registry.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;

import org.junit.jupiter.api.*;

class SkyboxxTest {
    @BeforeAll
    static void start() {
        boot(Dist.DEDICATED_SERVER);
    }

    /**
     * True once any packet for that sound has been sent to the player, at any point since they
     * joined.
     */
    private static boolean heard(ServerPlayer player, SoundEvent sound) {
        return player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSoundPacket s && s.sound().value() == sound);
    }

    @Test
    void theWatcherKeepsItsDistanceAndVanishesWhenLookedAt() {
        // Steve joins at x 0.5, z 0.5, so the watcher spawned at z 40.5 starts exactly 40 blocks
        // away.
        ServerPlayer steve = join("Steve", GameType.SURVIVAL, 64);
        SkyboxXFlyingEntity far = spawn(new SkyboxXFlyingEntity(FTSEntities.SKYBOXX_FLYING.get(), level()), 0.5, 64, 40.5);
        tick(1);
        // In one tick the watcher closed 0.05 blocks, from 40 to 39.95.
        assertEquals(39.95, far.distanceTo(steve), 0.01);
        assertTrue(heard(steve, FTSSounds.SKYBOXX_SPAWNS.get()));
        assertTrue(level().isRaining());
        run(() -> far.moveTo(0.5, 64, 16.5, 0, 0));
        tick(1);
        // At 16 blocks it holds still.
        assertEquals(16, far.distanceTo(steve), 0.01);
        run(() -> far.moveTo(0.5, 64, 5.5, 0, 0));
        tick(1);
        // At 5 blocks it backs off to 5.05.
        assertEquals(5.05, far.distanceTo(steve), 0.01);
        run(() -> steve.lookAt(EntityAnchorArgument.Anchor.EYES, far.getEyePosition()));
        tick(1);
        assertTrue(far.isRemoved());
        // Looking at the plain watcher removes it without spawning an angered one.
        assertTrue(level().getEntitiesOfClass(SkyboxXFlyingAngeredEntity.class, steve.getBoundingBox().inflate(50)).isEmpty());
    }

    @Test
    void atWarningLevelThreeTheWatcherTurnsAngered() {
        ServerPlayer alex = player(false);
        // Warning level 3 is set directly in persistent data before the watcher's first tick.
        alex.getPersistentData().putInt("WarningLevel", 3);
        SkyboxXFlyingEntity watcher = spawn(new SkyboxXFlyingEntity(FTSEntities.SKYBOXX_FLYING.get(), level()), alex.getX(), 64, 20.5);
        tick(1);
        assertTrue(watcher.isRemoved());
        List<SkyboxXFlyingAngeredEntity> angered = near(alex, SkyboxXFlyingAngeredEntity.class, 30);
        assertEquals(1, angered.size());
        // The angered replacement has 116000 health.
        assertEquals(116000, angered.get(0).getHealth());
        assertTrue(heard(alex, FTSSounds.SKYBOXX_ENRAGED.get()));
        // It is discarded so it does not keep acting during later ticks of other tests.
        run(() -> angered.get(0).discard());
    }

    @Test
    void theAngeredFlyerBreaksTheSlabAheadUnlessPhasing() {
        // Both blocks sit near x -5000, away from Host.player columns at positive multiples of
        // 1000. The stone is 3 blocks east of and 1 below the flyer's block, and the bedrock is 4
        // blocks west of it.
        BlockPos stone = new BlockPos(-5000 + 3, 60, 1), bedrock = new BlockPos(-5000 - 4, 64, 1);
        run(() -> {
            level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
            level().setBlockAndUpdate(bedrock, Blocks.BEDROCK.defaultBlockState());
        });
        FromTheSkiesMod.SERVER_CONFIG.phaseMode = true;
        SkyboxXFlyingAngeredEntity phasing = spawn(new SkyboxXFlyingAngeredEntity(FTSEntities.SKYBOXX_FLYING_ANGERED.get(), level()), -4999.5, 61, 0.5);
        tick(1);
        // In phase mode the flyer has no physics and leaves the stone alone.
        assertTrue(phasing.noPhysics);
        assertTrue(level().getBlockState(stone).is(Blocks.STONE));
        FromTheSkiesMod.SERVER_CONFIG.phaseMode = false;
        run(() -> phasing.discard());
        spawn(new SkyboxXFlyingAngeredEntity(FTSEntities.SKYBOXX_FLYING_ANGERED.get(), level()), -4999.5, 61, 0.5);
        tick(1);
        // Without phasing, the first tick breaks the stone but not the bedrock.
        assertTrue(level().getBlockState(stone).isAir());
        assertTrue(level().getBlockState(bedrock).is(Blocks.BEDROCK));
        run(() -> level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState()));
        // A replaced stone survives 39 ticks and breaks on the 40th, so breaking repeats every 40
        // ticks.
        tick(39);
        assertTrue(level().getBlockState(stone).is(Blocks.STONE));
        tick(1);
        assertTrue(level().getBlockState(stone).isAir());
    }

    @Test
    void theAngeredFlyerTagsHuntsAndKillsItsTargetThenLeaves() {
        ServerPlayer kim = player(false);
        // A stone block at z 29 sits between the hunter at z 30.5 and Kim near z 0.5, and it is
        // gone after the first tick.
        BlockPos ahead = BlockPos.containing(kim.getX(), 64, 29);
        run(() -> level().setBlockAndUpdate(ahead, Blocks.STONE.defaultBlockState()));
        SkyboxXFlyingAngeredEntity hunter = spawn(new SkyboxXFlyingAngeredEntity(FTSEntities.SKYBOXX_FLYING_ANGERED.get(), level()), kim.getX(), 64, 30.5);
        tick(1);
        assertEquals(kim, hunter.getTarget());
        assertTrue(level().getBlockState(ahead).isAir());
        // Polls up to 40 ticks for the attacker marker, which must hold this hunter's UUID.
        for (int i = 0; i < 40 && !kim.getPersistentData().contains("fts.skyboxx_attacker"); i++) tick(1);
        assertEquals(hunter.getUUID(), kim.getPersistentData().getUUID("fts.skyboxx_attacker"));
        assertTrue(heard(kim, FTSSounds.SKYBOXX_VIOLENT.get()));
        // Then it waits up to 40 more ticks for the hunter to be removed. By then Kim is dead, the
        // marker is cleared, a stop-sound packet has been sent and the kill sound heard.
        for (int i = 0; i < 40 && !hunter.isRemoved(); i++) tick(1);
        assertTrue(kim.isDeadOrDying());
        assertTrue(hunter.isRemoved());
        assertFalse(kim.getPersistentData().contains("fts.skyboxx_attacker"));
        assertTrue(kim.connection.sent.stream().anyMatch(p -> p instanceof ClientboundStopSoundPacket));
        assertTrue(heard(kim, FTSSounds.SKYBOXX_KILL.get()));
    }

    @Test
    void heWatchesSpawnsTheGroundedSkyboxxWhoTagsThoseHeSees() {
        ServerPlayer sam = player(false);
        String name = sam.getGameProfile().getName();
        assertEquals(List.of("Ran event he_watches on " + name), command("tbs event he_watches " + name, null));
        SkyboxXGroundEntity grounded = near(sam, SkyboxXGroundEntity.class, 200).get(0);
        // The grounded SkyboxX appears about 100 blocks away horizontally, give or take 1 block.
        assertEquals(100, Math.hypot(grounded.getX() - sam.getX(), grounded.getZ() - sam.getZ()), 1.0);
        assertEquals(116000, grounded.getMaxHealth());
        // Sound reach is volume × 16 blocks, so volume × 16 ≥ 100 means the horn at the entity's
        // block can be heard at that range. A volume of 6.25 gives exactly 100.
        assertTrue(sam.connection.sent.stream().anyMatch(p -> p instanceof ClientboundSoundPacket s && s.sound().value() == SoundEvents.GOAT_HORN_PLAY
                && s.x() == grounded.blockPosition().getX() && s.z() == grounded.blockPosition().getZ() && s.volume() * 16 >= 100));
        run(() -> {
            // Sam stands 5 blocks east of it, facing further east with it behind him, and is
            // tagged anyway.
            sam.teleportTo(grounded.getX() + 5, grounded.getY(), grounded.getZ());
            sam.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sam.getX() + 10, sam.getEyeY(), sam.getZ()));
        });
        tick(1);
        assertTrue(sam.getTags().contains("err.skyboxx"));
        assertTrue(heard(sam, FTSSounds.SKYBOXX_VIOLENT.get()));
        run(() -> sam.lookAt(EntityAnchorArgument.Anchor.EYES, grounded.getEyePosition()));
        tick(1);
        // Looking straight at the grounded one removes it.
        assertTrue(grounded.isRemoved());
    }

    @Test
    void spawnEggsAndFalseAnimalsSpawnTheirEntities() {
        ServerPlayer egg = player(false);
        BlockPos floor = egg.blockPosition().below();
        on(() -> {
            egg.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FTSItems.SKYBOXX_GROUND_EGG.get()));
            return egg.gameMode.useItemOn(egg, level(), egg.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND,
                    new BlockHitResult(floor.getCenter(), Direction.UP, floor, false));
        });
        // The egg used on top of the floor spawns the entity in the block above, which is the
        // player's own block.
        assertEquals(floor.above(), near(egg, SkyboxXGroundEntity.class, 10).get(0).blockPosition());
        Sheep sheep = spawn(FTSEntities.FALSE_SHEEP.get().create(level()), egg.getX(), 64, egg.getZ() + 2);
        assertEquals(8, sheep.getMaxHealth());
        // Its max health is 8, and its loot comes from the mod's own table.
        assertEquals("fromtheskies:entities/false_sheep", ((net.norlera.sky.entities.FalseSheep) sheep).getDefaultLootTable().location().toString());
    }
}
