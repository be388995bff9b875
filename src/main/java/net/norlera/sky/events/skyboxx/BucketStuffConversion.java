/*
 * While TagChecker reports the skyboxx state for a player, liquid and mob buckets are turned into
 * empty buckets on the server. A placed powder snow bucket becomes a snow block, water buckets are
 * emptied every tick, and bucketed mobs are released at the player's feet. Lava buckets are
 * emptied too, and a 10% roll first sets lava two blocks above the player when that spot is empty.
 * Server config flags gate each part: a flag set to true turns its conversion off.
 */
package net.norlera.sky.events.skyboxx;

import java.util.Map;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BucketStuffConversion {
    /**
     * Links each mob bucket to the mob it releases; any item not listed gives null from get, and
     * that null means "not a mob bucket".
     */
    private static final Map<Item, EntityType<? extends Mob>> BUCKETED_MOBS = Map.of(
            Items.COD_BUCKET, EntityType.COD,
            Items.SALMON_BUCKET, EntityType.SALMON,
            Items.TROPICAL_FISH_BUCKET, EntityType.TROPICAL_FISH,
            Items.AXOLOTL_BUCKET, EntityType.AXOLOTL,
            Items.TADPOLE_BUCKET, EntityType.TADPOLE,
            Items.PUFFERFISH_BUCKET, EntityType.PUFFERFISH
    );

    @SubscribeEvent
    public static void onPlacePowderedSnowThisIsAFunnyOne(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack itemStack = event.getItemStack();

        // Only the server handles this, and only for powder snow buckets.
        if (!level.isClientSide && itemStack.is(Items.POWDER_SNOW_BUCKET)) {
            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.powderSnowBucketConversion) return;
            if (!TagChecker.isSkyboxxActive(player)) return;
            BlockPos placePos = event.getPos().relative(event.getFace());

            // The vanilla placement is cancelled even when the target cannot be replaced, so in
            // that case nothing is placed and the bucket stays full.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // placePos is the block touching the clicked face, where vanilla would have put the
            // powder snow.
            if (level.getBlockState(placePos).canBeReplaced()) {
                level.setBlockAndUpdate(placePos, Blocks.SNOW_BLOCK.defaultBlockState());
                // Creative players keep their full bucket.
                if (!player.getAbilities().instabuild) {
                    itemStack.shrink(1);
                    player.setItemInHand(event.getHand(), new ItemStack(Items.BUCKET));
                    System.out.println("err.net.minecraft.world.item.BucketItem");
                }
            }
        }
    }

    @SubscribeEvent
    public static void byeByeWaterBucketsAndEntitiesInsideItOhAndAlsoLavaBecuaseYes(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;
        if (!TagChecker.isSkyboxxActive(player)) return;

        // Water and lava handling both hang on the water flag and run only when it is false.
        if (!FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.waterBucketConversion) {
            replaceIfLiquidWaterLikeThing(player, InteractionHand.MAIN_HAND);
            replaceIfLiquidWaterLikeThing(player, InteractionHand.OFF_HAND);
            onDespicibleMeLavaEdition(player, InteractionHand.MAIN_HAND);
            onDespicibleMeLavaEdition(player, InteractionHand.OFF_HAND);
        }

        // Mob buckets are released when either the animal flag or the water flag is false.
        if (!FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.animalBucketConversion || !FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.waterBucketConversion) {
            replaceIfAnimalBucket(player, InteractionHand.MAIN_HAND);
            replaceIfAnimalBucket(player, InteractionHand.OFF_HAND);
        }
    }

    public static void onDespicibleMeLavaEdition(Player player, InteractionHand hand) {
        ItemStack item = player.getItemInHand(hand);
        if (item.getItem() == Items.LAVA_BUCKET) {
            float chance = player.level().random.nextFloat();
            // 10% roll per tick. If it hits but the spot above is not empty, neither branch swaps
            // the item, so the lava bucket stays and is rolled again next tick, where the 90%
            // branch usually empties it.
            if (chance < 0.1f) {
                // Two blocks above the feet block is just over the player's head, so the lava
                // lands on top of them.
                BlockPos above = player.blockPosition().above(2);
                if (player.level().isEmptyBlock(above)) {
                    player.level().setBlock(above, Blocks.LAVA.defaultBlockState(), 3);
                    player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                }
            } else {
                player.setItemInHand(hand, new ItemStack(Items.BUCKET));
            }
            System.out.println("err.net.minecraft.world.item.BucketItem");
        }
    }

    private static void replaceIfLiquidWaterLikeThing(Player player, InteractionHand hand) {
        if (player.getItemInHand(hand).getItem() == Items.WATER_BUCKET) {
            player.setItemInHand(hand, new ItemStack(Items.BUCKET));
        }
    }

    private static void replaceIfAnimalBucket(Player player, InteractionHand hand) {
        // The whole stack is swapped for a single empty bucket.
        EntityType<? extends Mob> entityType = BUCKETED_MOBS.get(player.getItemInHand(hand).getItem());
        if (entityType != null) {
            player.setItemInHand(hand, new ItemStack(Items.BUCKET));
            if (player.level() instanceof ServerLevel serverLevel) {
                // The mob can only be spawned into a ServerLevel; elsewhere the bucket is still
                // emptied.
                spawnLittleBuddyThatWillDie(serverLevel, player.blockPosition(), entityType);
            }
        }
    }

    private static void spawnLittleBuddyThatWillDie(ServerLevel level, BlockPos pos, EntityType<? extends Mob> type) {
        // create can return null, and then nothing is spawned.
        Mob entity = type.create(level);
        if (entity != null) {
            // Uses the block's corner coordinates with a random yaw and zero pitch.
            entity.moveTo(pos.getX(), pos.getY(), pos.getZ(), level.random.nextFloat() * 360f, 0);
            level.addFreshEntity(entity);
            System.out.println("err.net.minecraft.world.item.BucketItem");
        }
    }
}
