/*
 * Rewrites the inventory of each player whom TagChecker.isSkyboxxActive reports active after every
 * player tick. Listed items are swapped for substitutes, held potions become water bottles, and
 * held tipped arrows become plain arrows. CONVERSION_MAP pairs each source item with a supplier of
 * its ConversionInfo, which convertInventoryItems uses slot by slot. The two hand converters check
 * each hand on its own. Each of the three steps runs only while its own server config flag is
 * false.
 */
package net.norlera.sky.events.skyboxx;

import com.mojang.logging.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.norlera.sky.registry.FTSItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

@EventBusSubscriber
public class ItemConversion {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The suppliers build a ConversionInfo on each lookup, so FTSItems.NULL.get() is resolved only
     * when a vine is converted, not when the class loads.
     */
    private static final Map<Item, Supplier<ConversionInfo>> CONVERSION_MAP;

    static {
        // Map.of takes at most ten key-value pairs and all ten are used here, so one more entry
        // needs Map.ofEntries. The resulting map cannot be changed at runtime.
        CONVERSION_MAP = Map.of(
                Items.LADDER,          () -> new ConversionInfo(Items.STICK, false, 0, "err.net.minecraft.world.level.block.LadderBlock"),
                Items.SCAFFOLDING,     () -> new ConversionInfo(Items.BAMBOO, false, 0, "err.net.minecraft.world.level.block.ScaffoldingBlock"),
                Items.CHORUS_FRUIT,    () -> new ConversionInfo(Items.POISONOUS_POTATO, true, 1, "err.net.minecraft.world.item.ChorusFruitItem"),
                Items.VINE,            () -> new ConversionInfo(FTSItems.NULL.get(), true, 1, "err.net.minecraft.world.level.block.VinesBlock"),
                Items.WEEPING_VINES,   () -> new ConversionInfo(FTSItems.NULL.get(), true, 1, "err.net.minecraft.world.level.block.WeepingVineBlock"),
                Items.TWISTING_VINES,  () -> new ConversionInfo(FTSItems.NULL.get(), true, 1, "err.net.minecraft.world.level.block.TwistingVinesBlock"),
                Items.MINECART,        () -> new ConversionInfo(Items.CHEST_MINECART, true, 1, "err.net.minecraft.world.level.block.MinecartChest"),
                Items.HAY_BLOCK,       () -> new ConversionInfo(Items.WHEAT, true, 9, "err.net.minecraft.world.level.block.HayBlock"),
                Items.COBWEB,          () -> new ConversionInfo(Items.STRING, false, 0, "err.net.minecraft.world.level.block.WebBlock"),
                Items.SWEET_BERRIES,   () -> new ConversionInfo(Items.POISONOUS_POTATO, true, 1, "err.net.minecraft.world.level.block.SweetBerryBushBlock")
        );
    }

    /**
     * When fixedAmount is true, each source item yields fixedCountPerItem outputs; otherwise 2 or
     * 3 are rolled per item. A message is logged at most once per item type per pass.
     */
    record ConversionInfo(Item output, boolean fixedAmount, int fixedCountPerItem, String message) {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        if (!TagChecker.isSkyboxxActive(player)) return;

        if (!FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.itemConversion) {
            convertInventoryItems(player, player.level().getRandom());
        }
        if (!FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.potionConversion) {
            convertPotionsInHands(player);
        }
        if (!FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.tippedArrowConversion) {
            convertTippedArrowsInHands(player);
        }
    }

    /**
     * Empties each matching slot and adds the converted stack. For example, 5 ladders roll 2 or 3
     * sticks each, 10 to 15 in total, while 4 hay blocks give exactly 4 × 9 = 36 wheat.
     */
    private static void convertInventoryItems(Player player, RandomSource random) {
        Set<Item> logged = new HashSet<>();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            // Potion stacks are skipped before any lookup; convertPotionsInHands deals with them.
            if (stack.isEmpty() || stack.getItem() instanceof PotionItem) continue;

            ConversionInfo info = CONVERSION_MAP.containsKey(stack.getItem())
                    ? CONVERSION_MAP.get(stack.getItem()).get()
                    : null;

            if (info == null) continue;

            int outCount;
            if (info.fixedAmount) {
                outCount = stack.getCount() * info.fixedCountPerItem;
            } else {
                outCount = 0;
                for (int j = 0; j < stack.getCount(); j++) {
                    outCount += 2 + random.nextInt(2);
                }
            }

            // The slot is emptied before the result is added, so the result may land back in this
            // same slot.
            player.getInventory().setItem(i, ItemStack.EMPTY);

            // logged keeps one source item type from logging again when it fills several slots in
            // the same pass.
            if (logged.add(stack.getItem()) && info.message != null) {
                LOGGER.info(info.message);
            }

            ItemStack result = new ItemStack(info.output, outCount);

            // outCount can pass the max stack size, for example 9 hay blocks give 81 wheat. When
            // add returns false, whatever remains in result is dropped in pieces no larger than
            // the max stack size, such as 64 and then 17.
            if (!player.getInventory().add(result)) {
                while (!result.isEmpty()) player.drop(result.split(result.getMaxStackSize()), false);
            }
        }
    }

    /**
     * Replaces a potion item in either hand with the same item type and count but water contents,
     * so splash and lingering potions keep their form. No other component of the old stack is
     * carried over.
     */
    private static void convertPotionsInHands(Player player) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.getItem() instanceof PotionItem) {
                PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);

                // Water stacks are skipped, so a converted hand is not rebuilt on every later
                // tick.
                if (contents != null && !contents.is(Potions.WATER)) {

                    ItemStack newStack = new ItemStack(stack.getItem(), stack.getCount());
                    newStack.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.WATER));

                    player.setItemInHand(hand, newStack);
                }
            }
        }
    }

    /**
     * A held arrow stack with non-water potion contents becomes the same number of plain arrows.
     * Arrows without potion contents are skipped.
     */
    private static void convertTippedArrowsInHands(Player player) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            if (stack.getItem() instanceof ArrowItem) {
                PotionContents potion = stack.get(DataComponents.POTION_CONTENTS);
                if (potion != null && !potion.is(Potions.WATER)) {
                    player.setItemInHand(hand, new ItemStack(Items.ARROW, stack.getCount()));
                }
            }
        }
    }
}
