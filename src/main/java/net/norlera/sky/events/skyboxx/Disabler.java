/*
 * Counters movement and fall protection for players in the skyboxx state. Elytra gliding is
 * stopped every tick, using a Riptide trident is blocked, and Feather Falling boots lengthen the
 * counted fall and speed up descent. Landing on slime, honey or beds loses its damage reduction.
 * Each handler returns early when its config flag is true or TagChecker reports the state
 * inactive.
 */
package net.norlera.sky.events.skyboxx;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class Disabler {
    @SubscribeEvent
    public static void onFlying(EntityTickEvent.Post event) {
        // EntityTickEvent fires for every entity, so everything but players is filtered out first.
        if (event.getEntity() instanceof Player player) {
            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.elytraDisabling) return;
            if (!TagChecker.isSkyboxxActive(player)) return;

            if (player.isFallFlying()) {
                // Running after each tick means gliding ends the same tick it starts.
                player.stopFallFlying();
                System.out.println("err.net.minecraft.world.item.ElytraItem");
            }
        }
    }
    @SubscribeEvent
    public static void onUseBigFork(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.riptideDisabling) return;
        if (!TagChecker.isSkyboxxActive(player)) return;

        if (stack.getItem() instanceof TridentItem) {
            // Enchantments are looked up through the level's registry; both lookups throw if the
            // registry or Riptide entry is absent.
            Registry<Enchantment> enchantRegistry = player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            Holder<Enchantment> riptideHolder = enchantRegistry.getHolderOrThrow(Enchantments.RIPTIDE);
            int riptideLevel = EnchantmentHelper.getItemEnchantmentLevel(riptideHolder, stack);

            if (riptideLevel > 0 && TagChecker.isSkyboxxActive(player)) {
                // Setting FAIL and cancelling stops the trident's use, so no Riptide launch
                // happens.
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerFallingCheckIfTheyGotThatFeatherFalling(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.featherFallingReversal) return;
            if (!TagChecker.isSkyboxxActive(player)) return;

            ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
            if (boots.isEmpty()) return;

            Holder<Enchantment> featherFalling = player.level().registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolderOrThrow(Enchantments.FEATHER_FALLING);

            int level = EnchantmentHelper.getItemEnchantmentLevel(featherFalling, boots);
            if (level > 0) {
                // The counted distance grows by half per enchantment level; level 4 gives 1 + 0.5
                // * 4 = 3, so a 10-block fall counts as 30.
                event.setDistance(event.getDistance() * (1 + 0.5f * level));
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerFallButTheyGotFeatherFallingSoNowTheyGoFast(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.featherFallingReversal) return;
        if (!TagChecker.isSkyboxxActive(player)) return;

        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        if (boots.isEmpty()) return;

        Holder<Enchantment> featherFalling = player.level().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(Enchantments.FEATHER_FALLING);

        int level = EnchantmentHelper.getItemEnchantmentLevel(featherFalling, boots);
        // Acts only while airborne and already moving down, so jumps and ground movement are
        // unaffected.
        if (level > 0 && !player.onGround() && player.getDeltaMovement().y < 0) {
            // Adds 0.05 blocks per tick of downward speed per level, every tick; level 4 adds 0.2
            // each tick, so the pull builds over the fall.
            double extraSpeed = 0.05 * level;
            player.setDeltaMovement(player.getDeltaMovement().add(0, -extraSpeed, 0));
        }
    }

    @SubscribeEvent
    public static void onFallOnZaSlimeyBoysANdOthersThatGoBoingAndStuffYouKnow(LivingFallEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.bounceDisabling) return;
            if (!TagChecker.isSkyboxxActive(player)) return;
            // getOnPos gives the block the entity is standing on or landing on.
            BlockPos pos = entity.getOnPos();
            BlockState state = entity.level().getBlockState(pos);

            if (state.is(Blocks.SLIME_BLOCK) || state.is(Blocks.HONEY_BLOCK) || state.is(BlockTags.BEDS)) {
                // A multiplier of 1 replaces the reduced value these blocks pass in, so the fall
                // counts as full damage.
                event.setDamageMultiplier(1f);
            }
        }
    }
}
