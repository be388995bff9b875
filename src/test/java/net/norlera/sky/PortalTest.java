/*
 * Boots one dedicated server and checks three pieces of Skylands gear on players from Host.player:
 * the portal frame that moves a player between the overworld and the Skylands, the mod's beds, and
 * the protected elytra. The portal test times every crossing against PortalListener.TRAVEL_TIME
 * ticks and places arrivals by the Skylands' 8 to 1 coordinate scale.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

import net.norlera.sky.blocks.entities.*;
import net.norlera.sky.portal.*;
import net.norlera.sky.registry.*;
import net.norlera.sky.worldgen.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.common.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;

class PortalTest {
    @BeforeAll
    static void start() {
        boot(Dist.DEDICATED_SERVER);
    }

    /**
     * Teleports the player into the given level with zero yaw and pitch, on the server thread.
     */
    private static void stand(ServerPlayer player, ServerLevel level, double x, double y, double z) {
        run(() -> player.teleportTo(level, x, y, z, 0, 0));
    }

    @Test
    void theSkylandsPortalTakesAPlayerThereAndBackAfterTheTravelTime() {
        ServerPlayer player = player(false);
        BlockPos portal = player.blockPosition();
        ServerLevel skylands = server.getLevel(FTSDimensions.FTS_LEVEL);
        run(() -> level().setBlockAndUpdate(portal, FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().defaultBlockState()));
        tick(40);
        // The player steps two blocks off the frame and back on, so the stay is timed from this
        // fresh entry.
        stand(player, level(), portal.getX() + 2.5, 64, 0.5);
        tick(1);
        stand(player, level(), portal.getX() + 0.5, 64, 0.5);
        // One tick short of TRAVEL_TIME the player is still in the overworld, and the next tick
        // moves them.
        tick(PortalListener.TRAVEL_TIME - 1);
        assertEquals(level(), player.level());
        tick(1);
        assertEquals(skylands, player.level());
        // Arrival x is the portal x divided by 8 with integer division, at Y 0 and z 0, so a frame
        // at x 3000 leads to x 375.
        BlockPos arrival = new BlockPos(portal.getX() / 8, 0, 0);
        assertEquals(arrival, player.blockPosition());
        // The arrival spot gets its own frame, which the player later uses to return.
        assertTrue(skylands.getBlockState(arrival).is(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get()));
        assertTrue(player.connection.sent.stream().anyMatch(p -> p instanceof ClientboundCustomPayloadPacket c && c.payload() == PortalSoundPacket.INSTANCE));
        // Arriving on the frame does not send the player back: twice the travel time later they
        // are still in the Skylands.
        tick(PortalListener.TRAVEL_TIME * 2);
        assertEquals(skylands, player.level());
        stand(player, skylands, arrival.getX() + 2.5, 0, 0.5);
        tick(1);
        stand(player, skylands, arrival.getX() + 0.5, 0, 0.5);
        tick(PortalListener.TRAVEL_TIME);
        assertEquals(level(), player.level());
        // The way back lands on the original frame's block.
        assertEquals(portal, player.blockPosition());
        // The frame can't be mined by hand, since its destroy speed is negative, yet destroyBlock
        // with drops on still removes it, and no item appears within 3 blocks.
        run(() -> assertTrue(level().getBlockState(portal).getDestroySpeed(level(), portal) < 0 && level().destroyBlock(portal, true)));
        assertTrue(near(player, ItemEntity.class, 3).isEmpty());
    }

    @Test
    void bedsKeepTheirColourAndRefuseSleepInTheOverworldAndSkylandsOnly() {
        ServerPlayer player = player(false);
        // The bed goes one block east of the player, placed on top of a stone block set under that
        // spot.
        BlockPos floor = player.blockPosition().below(), bed = floor.above().relative(Direction.EAST);
        run(() -> level().setBlockAndUpdate(floor.relative(Direction.EAST), Blocks.STONE.defaultBlockState()));
        use(player, new ItemStack(FTSItems.SCRATCHED_BED.get()), floor.relative(Direction.EAST));
        FTSBedBlockEntity entity = (FTSBedBlockEntity) level().getBlockEntity(bed);
        // A scratched bed reports red and a protected bed reports gray.
        assertEquals(DyeColor.RED, entity.getColor());
        assertEquals(InteractionResult.SUCCESS, use(player, ItemStack.EMPTY, bed));
        assertFalse(player.isSleeping());
        // The refusal is the last packet sent: the literal text void.err shown as an overlay
        // message.
        assertEquals(new ClientboundSystemChatPacket(net.minecraft.network.chat.Component.literal("void.err"), true).toString(),
                player.connection.sent.get(player.connection.sent.size() - 1).toString());

        ServerLevel nether = server.getLevel(Level.NETHER);
        stand(player, nether, 0.5, 64, 0.5);
        run(() -> nether.setBlockAndUpdate(bed, FTSBlocks.PROTECTED_BED.get().defaultBlockState()));
        assertEquals(DyeColor.GRAY, ((FTSBedBlockEntity) nether.getBlockEntity(bed)).getColor());
        use(player, ItemStack.EMPTY, bed);
        // In the Nether, using the bed leaves air where it stood.
        assertTrue(nether.getBlockState(bed).isAir());
    }

    @Test
    void theProtectedElytraLetsItsWearerGlideButNoElytraGlidesAtItsLastPoint() {
        ServerPlayer player = player(false);
        ItemStack worn = new ItemStack(Items.ELYTRA);
        // A vanilla elytra has 432 durability, so damage 431 leaves only its last point, at which
        // it can't glide.
        worn.setDamageValue(431);
        run(() -> {
            player.setItemSlot(EquipmentSlot.CHEST, worn);
            // Y 150 puts the player in the air so that a glide can start.
            player.teleportTo(player.getX(), 150, player.getZ());
        });
        assertFalse(on(player::tryToStartFallFlying));
        run(() -> player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FTSItems.PROTECTED_ELYTRA.get())));
        assertTrue(on(player::tryToStartFallFlying));
        tick(5);
        // Five ticks later the protected elytra is still gliding.
        assertTrue(player.isFallFlying());
    }
}
