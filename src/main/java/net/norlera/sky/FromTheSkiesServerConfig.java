/*
 * Declares the server-side settings as public fields grouped into three nested sections, which
 * fzzy_config reads and writes and shows under their Translatable names. The constructor fixes the
 * config id, and the mod constructor loads one instance into a static field that other code reads.
 * The field initializers are the defaults.
 */
package net.norlera.sky;

import me.fzzyhmstrs.fzzy_config.annotations.Comment;
import me.fzzyhmstrs.fzzy_config.config.Config;
import me.fzzyhmstrs.fzzy_config.config.ConfigSection;
import me.fzzyhmstrs.fzzy_config.util.Translatable;

import net.minecraft.resources.ResourceLocation;

public class FromTheSkiesServerConfig extends Config {
    /**
     * Sits at the top level, outside the three sections, so it is stored and shown apart from
     * them.
     */
    @Translatable.Name("PhaseMode")
    @Comment("When true, SkyboxX phases through blocks. When false, he breaks them instead.")
    public boolean phaseMode = false;


    /**
     * Sections are created eagerly with their own defaults, so the nested values can be read even
     * before stored values load.
     */
    @Translatable.Name("Events")
    public EventsSection events = new EventsSection();

    @Translatable.Name("Skyboxx Events")
    public SkyboxxEventsSection skyboxxEvents = new SkyboxxEventsSection();

    @Translatable.Name("Skyboxx Variables")
    public SkyboxxVariablesSection skyboxxVariables = new SkyboxxVariablesSection();


    /**
     * The flags here use inverted polarity: the default false leaves each event on, and setting a
     * flag to true turns that event off.
     */
    public static class EventsSection extends ConfigSection {
        @Translatable.Name("Glass Breaking")
        @Comment("When true, the event does nothing. When false, glass around the player will break.")
        public boolean glassBreaking = false;

        @Translatable.Name("Pig Horde")
        @Comment("When true, the event does nothing. When false, a group of pigs with one circuit pig will spawn near the player.")
        public boolean pigHorde = false;

        @Translatable.Name("Sheep Blue")
        @Comment("When true, the event does nothing. When false, turns yo sheep blue sucker.")
        public boolean sheepBlue = false;
    }

    /**
     * All flags below follow the same inverted polarity as EventsSection. Each defaults to false,
     * so every attack effect starts enabled.
     */
    public static class SkyboxxEventsSection extends ConfigSection {
        /**
         * This boolean carries its name and comment into the config screen as a note for the whole
         * section. Its description gives it no switching role.
         */
        @Translatable.Name("READ THIS!!!")
        @Comment("I just put this here to explain these happen WHEN skyboxx attacks the player and only then, ok continue on Mwah")
        public boolean sup = false;

        /**
         * fzzy_config stores each field under its Java name, so renaming a field such as
         * blockConversion changes its stored key.
         */
        @Translatable.Name("Block Conversion")
        @Comment("When true, the event does nothing. When false, nearby blocks like ladders, scaffolding, hay, cobwebs, and sweet berry bushes will be converted into their base items.")
        public boolean blockConversion = false;

        @Translatable.Name("Water Removal")
        @Comment("When true, the event does nothing. When false, water, bubble columns, seagrass, and waterlogged blocks near the player will be drained, and soul sand and soul soil will turn into regular sand.")
        public boolean waterRemoval = false;

        @Translatable.Name("Powder Snow Bucket Conversion")
        @Comment("When true, the event does nothing. When false, placing a powder snow bucket will place a snow block instead.")
        public boolean powderSnowBucketConversion = false;

        @Translatable.Name("Water Bucket Conversion")
        @Comment("When true, the event does nothing. When false, water buckets in the player's hands will be emptied into a regular bucket, and lava buckets will occasionally spill lava above the player.")
        public boolean waterBucketConversion = false;

        @Translatable.Name("Animal Bucket Conversion")
        @Comment("When true, the event does nothing. When false, buckets containing aquatic mobs like cod, salmon, axolotls, and tadpoles will release the creature and leave an empty bucket.")
        public boolean animalBucketConversion = false;

        @Translatable.Name("Elytra Disabling")
        @Comment("When true, the event does nothing. When false, the player will be unable to use an elytra to glide.")
        public boolean elytraDisabling = false;

        @Translatable.Name("Riptide Disabling")
        @Comment("When true, the event does nothing. When false, the player will be unable to use a riptide enchanted trident.")
        public boolean riptideDisabling = false;

        @Translatable.Name("Feather Falling Reversal")
        @Comment("When true, the event does nothing. When false, feather falling enchantments will make the player fall faster and take more damage instead of less.")
        public boolean featherFallingReversal = false;

        @Translatable.Name("Bounce Disabling")
        @Comment("When true, the event does nothing. When false, slime blocks, honey blocks, and beds will no longer reduce fall damage for the player.")
        public boolean bounceDisabling = false;

        @Translatable.Name("Ender Pearl Conversion")
        @Comment("When true, the event does nothing. When false, ender pearls thrown by the player will be converted into snowballs instead.")
        public boolean enderPearlConversion = false;

        @Translatable.Name("Boat Conversion")
        @Comment("When true, the event does nothing. When false, boats near the player will be broken down into sticks and planks.")
        public boolean boatConversion = false;

        @Translatable.Name("Saddle Removal")
        @Comment("When true, the event does nothing. When false, saddles will be stripped from nearby rideable mobs like horses, pigs, striders, and camels.")
        public boolean saddleRemoval = false;

        @Translatable.Name("Item Conversion")
        @Comment("When true, the event does nothing. When false, certain items in the player's inventory will be converted into other items, such as ladders into sticks, chorus fruit into poisonous potatoes, and minecarts into chest minecarts.")
        public boolean itemConversion = false;

        @Translatable.Name("Potion Conversion")
        @Comment("When true, the event does nothing. When false, any potion held in the player's hands will have its effect replaced with a plain water potion.")
        public boolean potionConversion = false;

        @Translatable.Name("Tipped Arrow Conversion")
        @Comment("When true, the event does nothing. When false, tipped arrows held in the player's hands will be converted into regular arrows.")
        public boolean tippedArrowConversion = false;

        @Translatable.Name("Totem Can't Pop")
        @Comment("When true, the event does nothing. When false, your totem will not activate when the player dies")
        public boolean noTotemPop = false;

        /**
         * This overlaps with waterRemoval, whose description is where soul sand and soul soil
         * become sand. With that conversion active, this flag has little left to act on.
         */
        @Translatable.Name("Soulspeed is Slow")
        @Comment("When true, the event does nothing. When false, this makes soulspeed do basically nothing on soul sand and soil, this can be made useless if the block conversions is on as soul sand turns to sand anyhow.")
        public boolean noSoulSpeed = false;

        @Translatable.Name("Can't Slide on Honey")
        @Comment("When true, the event does nothing. When false, honey doesn't let the player slide on the side to slow down, they just fall to their death (this includes any block that uses this feature)")
        public boolean noHoneySlide = false;

        /**
         * Slime blocks are also named in bounceDisabling's description, so the two flags overlap
         * on slime landings.
         */
        @Translatable.Name("Can't Bounce on Slime")
        @Comment("When true, the event does nothing. When false, slime breaks the players legs rather than cushion and bounce them LOL")
        public boolean noSlimeBounce = false;
    }

    /**
     * Numeric tuning for the warning cycle; every time value here is in seconds.
     */
    public static class SkyboxxVariablesSection extends ConfigSection {
        /**
         * Example with the defaults, using the linear scaling described for maxY: at Y 210 the
         * chance is (210 - 100) / (320 - 100) = 110 / 220 = 50%. At Y 100 it is 0%, and at Y 320
         * it is 100%. The class keeps no ordering between minY and maxY; each is set on its own.
         */
        @Translatable.Name("Minimum Warning Y")
        @Comment("The Y level at which SkyboxX's warning system starts caring about the player. Below this, no warnings can trigger and the warning chance is 0%.")
        public int minY = 100;

        @Translatable.Name("Maximum Warning Y")
        @Comment("The Y level at which the warning chance check is guaranteed to succeed (100%). Chance scales linearly between Minimum Warning Y and this value.")
        public int maxY = 320;

        @Translatable.Name("Grace Period (Seconds)")
        @Comment("How many seconds a player must remain above Minimum Warning Y before the very first warning chance check can occur. Default is 5 minutes (300 seconds).")
        public int gracePeriodSeconds = 300;

        /**
         * With the defaults, a player who finishes one full cycle gets 300 × 2.0 = 600 seconds of
         * grace. Because the multiplier is a float, that product is a float, not an int.
         */
        @Translatable.Name("Grace Period Multiplier")
        @Comment("Once a player has completed a full warning cycle (reached the final warning) and reset, their grace period is multiplied by this value, giving them more leeway before SkyboxX starts checking again.")
        public float gracePeriodMultiplier = 2.0f;

        /**
         * With 300 and 600, each rolled cooldown falls somewhere from five to ten minutes. As with
         * the Y bounds, nothing here keeps the minimum at or below the maximum.
         */
        @Translatable.Name("Minimum Cooldown (Seconds)")
        @Comment("The lower bound of the random cooldown rolled between warning chance checks once the grace period has passed. Default is 5 minutes (300 seconds).")
        public int minCooldownSeconds = 300;

        @Translatable.Name("Maximum Cooldown (Seconds)")
        @Comment("The upper bound of the random cooldown rolled between warning chance checks. A random value between Minimum Cooldown and this is picked each time. Default is 10 minutes (600 seconds).")
        public int maxCooldownSeconds = 600;

        /**
         * Unlike the other times in this section, this delay is described as wall-clock time, so
         * it keeps running while ticks are frozen or slowed.
         */
        @Translatable.Name("Final Warning Delay (Seconds)")
        @Comment("Real-world seconds (not affected by game speed or ticks being frozen) after the final warning fires before SkyboxX actually attacks. Default is 15 minutes (900 seconds).")
        public int finalWarningDelaySeconds = 900;
    }

    /**
     * The namespace is written out as a literal that matches FromTheSkiesMod.MOD_ID; with the path
     * server, the id becomes fromtheskies:server.
     */
    public FromTheSkiesServerConfig() {
        super(ResourceLocation.fromNamespaceAndPath("fromtheskies", "server"));
    }
}
