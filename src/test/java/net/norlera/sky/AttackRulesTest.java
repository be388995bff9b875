/*
 * Server tests of the rules SkyboxX events put on players. Each test compares a player from
 * player(true) with one from player(false) and checks that the first loses vanilla help the second
 * keeps: buckets, gliding, riptide, cushioned falls, honey, totems, pearls, boats, saddles and
 * some items. FLAGS is the config section the mod reads. Setting a flag true turns its rule back
 * to vanilla, and each test sets it false again so later tests see the default. The last test
 * checks that the protected elytra keeps gliding rockets for a player without the rules.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.norlera.sky.checkers.*;
import net.norlera.sky.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.vehicle.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;

import org.junit.jupiter.api.*;

class AttackRulesTest {
    /**
     * A fresh section rather than a loaded config, so the tests set every flag themselves.
     */
    private static final FromTheSkiesServerConfig.SkyboxxEventsSection FLAGS = new FromTheSkiesServerConfig().skyboxxEvents;

    @BeforeAll
    static void start() {
        boot(Dist.DEDICATED_SERVER);
        // Installed after boot so that the mod reads FLAGS from here on.
        FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents = FLAGS;
    }

    private static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        // Enchantments are data-driven registry entries, so the holder comes from the running
        // server's registries.
        return server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(key);
    }

    private static Item hand(ServerPlayer player) {
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
    }

    private static Block useSnowBucket(ServerPlayer player) {
        // The clicked block is beside the feet and one lower, and the space above it is cleared
        // first so that the returned block is the one the bucket placed.
        BlockPos clicked = player.blockPosition().offset(2, -1, 0);
        run(() -> level().removeBlock(clicked.above(), false));
        use(player, new ItemStack(Items.POWDER_SNOW_BUCKET), clicked);
        return level().getBlockState(clicked.above()).getBlock();
    }

    // Drops the player 10 blocks onto the block and gives the health lost.
    private static float fall(ServerPlayer player, Block landing) {
        // Health is reset and motion zeroed so the result counts only this fall; the landing block
        // at y 89 leaves the feet resting at 90.
        run(() -> {
            level().setBlockAndUpdate(BlockPos.containing(player.getX(), 89, player.getZ()), landing.defaultBlockState());
            player.setHealth(20);
            player.setDeltaMovement(Vec3.ZERO);
            player.teleportTo(player.getX(), 100, player.getZ());
        });
        // Capped at 100 ticks so that a player who never lands cannot hang the test.
        for (int i = 0; i < 100 && !player.onGround(); i++) tick(1);
        return 20 - player.getHealth();
    }

    @Test
    void bucketsEmptyAndPowderSnowPlacesSnow() {
        ServerPlayer active = player(true), inactive = player(false);
        assertEquals(Blocks.SNOW_BLOCK, useSnowBucket(active));
        assertEquals(Items.BUCKET, hand(active));
        assertEquals(Blocks.POWDER_SNOW, useSnowBucket(inactive));
        FLAGS.powderSnowBucketConversion = true;
        assertEquals(Blocks.POWDER_SNOW, useSnowBucket(active));
        FLAGS.powderSnowBucketConversion = false;
        // In creative the snow conversion still happens, but the bucket is not used up.
        run(() -> active.gameMode.changeGameModeForPlayer(GameType.CREATIVE));
        assertEquals(Blocks.SNOW_BLOCK, useSnowBucket(active));
        assertEquals(Items.POWDER_SNOW_BUCKET, hand(active));

        // Buckets in either hand are emptied within one tick, for the active player only; the cod
        // bucket releases its fish, as the one nearby cod shows.
        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) {
            p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COD_BUCKET));
            p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.WATER_BUCKET));
        }
        tick(1);
        assertEquals(Items.BUCKET, hand(active));
        assertEquals(Items.BUCKET, active.getItemInHand(InteractionHand.OFF_HAND).getItem());
        assertEquals(1, near(active, Cod.class, 8).size());
        assertEquals(Items.COD_BUCKET, hand(inactive));
        active.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.LAVA_BUCKET));
        tick(1);
        assertEquals(Items.BUCKET, hand(active));
    }

    @Test
    void glidingRiptideFeatherFallingAndBouncesAreDisabled() {
        ServerPlayer active = player(true), inactive = player(false);
        // Both start gliding high up, and one tick later only the inactive player is still
        // gliding.
        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) run(() -> {
            p.teleportTo(p.getX(), 200, p.getZ());
            p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
            p.startFallFlying();
        });
        tick(1);
        assertFalse(active.isFallFlying());
        assertTrue(inactive.isFallFlying());

        ItemStack riptide = new ItemStack(Items.TRIDENT);
        riptide.enchant(enchantment(Enchantments.RIPTIDE), 3);
        // A riptide trident fails to start use while a plain one is used normally, so only riptide
        // is blocked.
        assertEquals(InteractionResult.FAIL, use(active, riptide, null));
        assertFalse(active.isUsingItem());
        assertEquals(InteractionResult.CONSUME, use(active, new ItemStack(Items.TRIDENT), null));

        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) {
            ItemStack boots = new ItemStack(Items.DIAMOND_BOOTS);
            boots.enchant(enchantment(Enchantments.FEATHER_FALLING), 1);
            p.setItemSlot(EquipmentSlot.FEET, boots);
        }
        assertEquals(7, fall(inactive, Blocks.STONE));
        assertEquals(12, fall(active, Blocks.STONE));
        // Only the active player takes the boots off, so the inactive player's later falls still
        // wear Feather Falling.
        active.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        // On slime and the scratched bed the active player takes 7 both times while the inactive
        // one is cushioned, so both cushioning blocks are ignored for them.
        assertEquals(0, fall(inactive, Blocks.SLIME_BLOCK));
        assertEquals(7, fall(active, Blocks.SLIME_BLOCK));
        assertEquals(4, fall(inactive, FTSBlocks.SCRATCHED_BED.get()));
        assertEquals(7, fall(active, FTSBlocks.SCRATCHED_BED.get()));
        FLAGS.bounceDisabling = true;
        assertEquals(0, fall(active, Blocks.SLIME_BLOCK));
        FLAGS.bounceDisabling = false;
    }

    @Test
    void honeyAndTotemsStopHelpingThroughTheMixins() {
        ServerPlayer active = player(true), inactive = player(false);
        // Honey keeps hurting the active player even with bounceDisabling on, so that flag does
        // not govern honey.
        FLAGS.bounceDisabling = true;
        assertEquals(7, fall(active, Blocks.HONEY_BLOCK));
        assertEquals(2, fall(inactive, Blocks.HONEY_BLOCK));
        FLAGS.bounceDisabling = false;
        // Calling entityInside directly tests honey's slide: vanilla slows a fast fall to -0.05,
        // and the active player keeps -1.
        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) run(() -> {
            p.setDeltaMovement(new Vec3(0, -1, 0));
            p.teleportTo(p.getX(), 100, p.getZ());
            Blocks.HONEY_BLOCK.defaultBlockState().entityInside(level(), p.blockPosition(), p);
        });
        assertEquals(-1, active.getDeltaMovement().y);
        assertEquals(-0.05, inactive.getDeltaMovement().y);

        // 100 damage kills from full health; the totem saves only the inactive player, who is left
        // with 1 health and an empty off hand.
        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) run(() -> {
            p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.TOTEM_OF_UNDYING));
            p.hurt(level().damageSources().generic(), 100);
        });
        assertTrue(active.isDeadOrDying());
        assertEquals(1, inactive.getHealth());
        assertTrue(inactive.getItemInHand(InteractionHand.OFF_HAND).isEmpty());
    }

    @Test
    void pearlsBecomeSnowballsAndBoatsAndSaddlesComeApart() {
        ServerPlayer active = player(true), inactive = player(false);
        use(active, new ItemStack(Items.ENDER_PEARL), null);
        assertEquals(0, near(active, ThrownEnderpearl.class, 8).size());
        assertEquals(1, near(active, Snowball.class, 8).size());
        use(inactive, new ItemStack(Items.ENDER_PEARL), null);
        assertEquals(1, near(inactive, ThrownEnderpearl.class, 8).size());
        // Putting TagChecker.NBT_KEY in the inactive player's data brings them under the rule, and
        // within two ticks their pearl in flight also becomes a snowball.
        run(() -> inactive.getPersistentData().putUUID(TagChecker.NBT_KEY, UUID.randomUUID()));
        tick(2);
        assertEquals(0, near(inactive, ThrownEnderpearl.class, 8).size());
        assertEquals(1, near(inactive, Snowball.class, 8).size());

        Camel camel = EntityType.CAMEL.create(level());
        Pig pig = EntityType.PIG.create(level());
        camel.getInventory().setItem(0, new ItemStack(Items.SADDLE));
        pig.equipSaddle(new ItemStack(Items.SADDLE), null);
        // The chest boat holds 4 ladders and sits 2 blocks away; the camel and pig stand 30 blocks
        // off on either side, so the rule reaches mounts at that range.
        ChestBoat boat = spawn(new ChestBoat(EntityType.BOAT, level()), active.getX() + 2, 64, active.getZ());
        boat.setItem(3, new ItemStack(Items.LADDER, 4));
        spawn(camel, active.getX() + 30, 80, active.getZ());
        spawn(pig, active.getX() - 30, 80, active.getZ());
        tick(1);
        assertTrue(boat.isRemoved());
        assertEquals(10, near(active, ItemEntity.class, 8).stream().mapToInt(e -> e.getItem().getCount()).sum());
        assertTrue(camel.getInventory().getItem(0).isEmpty());
        assertFalse(pig.isSaddled());
        // Searched within 40 blocks because the mounts stand 30 away.
        assertEquals(2, near(active, ItemEntity.class, 40).stream().filter(e -> e.getItem().is(Items.SADDLE)).count());

        FLAGS.boatConversion = true;
        Boat kept = spawn(EntityType.BOAT.create(level()), active.getX() + 2, 64, active.getZ());
        tick(1);
        assertFalse(kept.isRemoved());
        FLAGS.boatConversion = false;
    }

    @Test
    void inventoryItemsPotionsAndTippedArrowsAreConverted() {
        ServerPlayer active = player(true), inactive = player(false);
        for (ServerPlayer p : new ServerPlayer[]{active, inactive}) run(() -> {
            p.getInventory().setItem(5, new ItemStack(Items.LADDER, 5));
            p.getInventory().setItem(6, new ItemStack(Items.HAY_BLOCK, 2));
            p.getInventory().setItem(7, new ItemStack(Items.VINE, 3));
            ItemStack potion = new ItemStack(Items.POTION), arrows = new ItemStack(Items.TIPPED_ARROW, 7);
            potion.set(DataComponents.POTION_CONTENTS, new PotionContents(Holder.direct(new Potion("strength"))));
            arrows.set(DataComponents.POTION_CONTENTS, new PotionContents(Holder.direct(new Potion("poison"))));
            p.setItemInHand(InteractionHand.OFF_HAND, potion);
            p.setItemInHand(InteractionHand.MAIN_HAND, arrows);
        });
        tick(1);
        // The stick count from five ladders is only bounded, 10 to 15; two hay blocks give 9 wheat
        // each and three vines give three NULL items.
        int sticks = count(active, Items.STICK);
        assertTrue(sticks >= 10 && sticks <= 15, "" + sticks);
        assertEquals(18, count(active, Items.WHEAT));
        assertEquals(3, count(active, FTSItems.NULL.get()));
        assertEquals(0, count(active, Items.LADDER));
        // The strength potion turns to water and the tipped arrows to plain ones; the arrows are
        // compared as text, which holds the count and item.
        assertTrue(active.getItemInHand(InteractionHand.OFF_HAND).get(DataComponents.POTION_CONTENTS).is(Potions.WATER));
        assertEquals(new ItemStack(Items.ARROW, 7).toString(), active.getItemInHand(InteractionHand.MAIN_HAND).toString());
        assertEquals(5, count(inactive, Items.LADDER));
        assertEquals(Items.TIPPED_ARROW, hand(inactive));
        FLAGS.itemConversion = true;
        active.getInventory().setItem(8, new ItemStack(Items.LADDER, 1));
        tick(1);
        assertEquals(1, count(active, Items.LADDER));
        FLAGS.itemConversion = false;
        // 576 wheat from 64 hay: one stack stays, eight drop.
        for (int i = 0; i < 36; i++) active.getInventory().setItem(i, new ItemStack(i == 0 ? Items.HAY_BLOCK : Items.SADDLE, 64));
        tick(1);
        assertEquals(8, near(active, ItemEntity.class, 8).size());
    }

    @Test
    void aRocketFiredWhileGlidingWithTheProtectedElytraComesBack() {
        // Neither player is under the rules, so any difference comes from the protected elytra
        // alone.
        ServerPlayer winged = player(false), plain = player(false);
        winged.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FTSItems.PROTECTED_ELYTRA.get()));
        plain.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
        for (ServerPlayer p : new ServerPlayer[]{winged, plain}) run(() -> {
            p.teleportTo(p.getX(), 200, p.getZ());
            assertTrue(p.tryToStartFallFlying());
        });
        // Each fires from a stack of 5 while gliding: the protected elytra wearer keeps all 5 and
        // no rocket entity is left near them, while the plain wearer spends one.
        use(winged, new ItemStack(Items.FIREWORK_ROCKET, 5), null);
        use(plain, new ItemStack(Items.FIREWORK_ROCKET, 5), null);
        assertEquals(5, winged.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(0, near(winged, FireworkRocketEntity.class, 8).size());
        assertEquals(4, plain.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(1, near(plain, FireworkRocketEntity.class, 8).size());
    }
}
