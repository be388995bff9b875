// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item FIREWORK_ROCKET = register("firework_rocket", new FireworkRocketItem(new Item.Properties()));
    /**
     * Most plain entries have no use behavior: the buckets place no fluid or fish, chest, ladder,
     * hay block, cobweb and the like place no block, and diamond boots are not armor, unlike
     * Minecraft's items.
     */
    public static final Item COD_BUCKET = plain("cod_bucket", 1);
    public static final Item SALMON_BUCKET = plain("salmon_bucket", 1);
    public static final Item TROPICAL_FISH_BUCKET = plain("tropical_fish_bucket", 1);
    public static final Item AXOLOTL_BUCKET = plain("axolotl_bucket", 1);
    public static final Item TADPOLE_BUCKET = plain("tadpole_bucket", 1);
    public static final Item PUFFERFISH_BUCKET = plain("pufferfish_bucket", 1);
    public static final Item POWDER_SNOW_BUCKET = register("powder_snow_bucket", new SolidBucketItem(Blocks.POWDER_SNOW, new Item.Properties().stacksTo(1)));
    public static final Item BUCKET = plain("bucket", 16);
    public static final Item LAVA_BUCKET = plain("lava_bucket", 1);
    public static final Item WATER_BUCKET = plain("water_bucket", 1);
    public static final Item STICK = plain("stick", 64);
    public static final Item OAK_PLANKS = register("oak_planks", new BlockItem(Blocks.OAK_PLANKS, new Item.Properties()));
    public static final Item SADDLE = plain("saddle", 1);
    public static final Item CHEST = plain("chest", 64);
    public static final Item LADDER = plain("ladder", 64);
    public static final Item SCAFFOLDING = plain("scaffolding", 64);
    public static final Item BAMBOO = plain("bamboo", 64);
    public static final Item CHORUS_FRUIT = plain("chorus_fruit", 64);
    public static final Item POISONOUS_POTATO = plain("poisonous_potato", 64);
    public static final Item VINE = plain("vine", 64);
    public static final Item WEEPING_VINES = plain("weeping_vines", 64);
    public static final Item TWISTING_VINES = plain("twisting_vines", 64);
    public static final Item MINECART = plain("minecart", 1);
    public static final Item CHEST_MINECART = plain("chest_minecart", 1);
    public static final Item HAY_BLOCK = plain("hay_block", 64);
    public static final Item WHEAT = plain("wheat", 64);
    public static final Item COBWEB = plain("cobweb", 64);
    public static final Item STRING = plain("string", 64);
    public static final Item SWEET_BERRIES = plain("sweet_berries", 64);
    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item TIPPED_ARROW = register("tipped_arrow", new ArrowItem(new Item.Properties()));
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
    /**
     * No durability here; Minecraft's trident has 250.
     */
    public static final Item TRIDENT = register("trident", new TridentItem(new Item.Properties().stacksTo(1)));
    public static final Item ELYTRA = register("elytra", new ElytraItem(new Item.Properties().durability(432)));
    public static final Item ENDER_PEARL = register("ender_pearl", new EnderpearlItem(new Item.Properties().stacksTo(16)));
    public static final Item TOTEM_OF_UNDYING = plain("totem_of_undying", 1);
    public static final Item DIAMOND_BOOTS = plain("diamond_boots", 1);

    private static Item plain(String id, int maxStackSize) { return register(id, new Item(new Item.Properties().stacksTo(maxStackSize))); }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }
}
