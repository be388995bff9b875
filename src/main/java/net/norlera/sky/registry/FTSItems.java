/*
 * Registers the mod's items in a deferred item register: three spawn eggs tied to the SkyboxX
 * entity holders, a plain item, block items for the mod's blocks and an elytra item. Block items
 * are created through small helpers that reuse each block's registry path as the item name and
 * resolve the block lazily. As a result, items and blocks share ids, and the block must already be
 * registered when the item supplier runs.
 */
package net.norlera.sky.registry;

import net.norlera.sky.items.ProtectedElytraItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FTSItems {
    /**
     * This is declared before every holder because the field initialisers below call register on
     * it in textual order.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "fromtheskies");

    /**
     * The egg receives the entity holder rather than the type, so the type is looked up only when
     * needed. Both colour arguments are the same value, so the egg shows no contrasting spots.
     */
    public static final DeferredHolder<Item, Item> SKYBOXX_GROUND_EGG = REGISTRY.register("skyboxx_ground_egg",  () -> new DeferredSpawnEggItem(FTSEntities.SKYBOXX_GROUND, 0xff000000, 0xff000000, new Item.Properties()));
    public static final DeferredHolder<Item, Item> SKYBOXX_FLYING_EGG = REGISTRY.register("skyboxx_flying_egg",  () -> new DeferredSpawnEggItem(FTSEntities.SKYBOXX_FLYING, 0xff000000, 0xff000000, new Item.Properties()));
    public static final DeferredHolder<Item, Item> SKYBOXX_FLYING_ANGERED_EGG = REGISTRY.register("skyboxx_flying_angered_egg",  () -> new DeferredSpawnEggItem(FTSEntities.SKYBOXX_FLYING_ANGERED, 0xff000000, 0xff000000, new Item.Properties()));
    /**
     * A bare item with default properties and no behaviour of its own.
     */
    public static final DeferredHolder<Item, Item> NULL = REGISTRY.register("null", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> SKYLANDS_PORTAL_FRAME = block(FTSBlocks.SKYLANDS_PORTAL_BLOCK);
    public static final DeferredHolder<Item, Item> PROTECTED_PLANKS = block(FTSBlocks.PROTECTED_PLANKS);
    public static final DeferredHolder<Item, Item> PROTECTED_PLANK_STAIRS = block(FTSBlocks.PROTECTED_PLANK_STAIRS);
    public static final DeferredHolder<Item, Item> PROTECTED_PLANK_SLAB = block(FTSBlocks.PROTECTED_PLANK_SLAB);
    public static final DeferredHolder<Item, Item> PROTECTED_QUARTER_TILES = block(FTSBlocks.PROTECTED_QUARTER_TILES);
    public static final DeferredHolder<Item, Item> PROTECTED_QUARTER_TILE_STAIRS = block(FTSBlocks.PROTECTED_QUARTER_TILE_STAIRS);
    public static final DeferredHolder<Item, Item> PROTECTED_QUARTER_TILE_SLAB = block(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB);
    public static final DeferredHolder<Item, Item> PROTECTED_HALF_TILES = block(FTSBlocks.PROTECTED_HALF_TILES);
    public static final DeferredHolder<Item, Item> PROTECTED_HALF_TILE_STAIRS = block(FTSBlocks.PROTECTED_HALF_TILE_STAIRS);
    public static final DeferredHolder<Item, Item> PROTECTED_HALF_TILE_SLAB = block(FTSBlocks.PROTECTED_HALF_TILE_SLAB);
    public static final DeferredHolder<Item, Item> PROTECTED_GLASS = block(FTSBlocks.PROTECTED_GLASS);
    public static final DeferredHolder<Item, Item> PROTECTED_VOID_RED = block(FTSBlocks.PROTECTED_VOID_RED);
    public static final DeferredHolder<Item, Item> PROTECTED_VOID_BLUE = block(FTSBlocks.PROTECTED_VOID_BLUE);
    /**
     * Beds go through the single-stack helper, so each stack holds at most one.
     */
    public static final DeferredHolder<Item, Item> SCRATCHED_BED = stacksToOneBlock(FTSBlocks.SCRATCHED_BED);
    public static final DeferredHolder<Item, Item> PROTECTED_BED = stacksToOneBlock(FTSBlocks.PROTECTED_BED);
    /**
     * The constructor reference serves as the supplier, so ProtectedElytraItem needs a no-argument
     * constructor.
     */
    public static final DeferredHolder<Item, Item> PROTECTED_ELYTRA = REGISTRY.register("protected_elytra", ProtectedElytraItem::new);

    private static DeferredHolder<Item, Item> block(DeferredBlock<? extends Block> block) {
        // block.get() sits inside the supplier because calling it eagerly would throw, since
        // blocks are not yet bound when these fields initialise.
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }

    private static DeferredHolder<Item, Item> stacksToOneBlock(DeferredBlock<? extends Block> block) {
        return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties().stacksTo(1)));
    }

    private static DeferredHolder<Item, Item> doubleBlock(DeferredBlock<? extends Block> block) {
        // This helper uses the double-height item type, which places the block as a two-block-tall
        // pair.
        return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
    }

}
