/*
 * Runs a server-side, per-player warning escalation. Each tick, a player at or above the
 * configured minimum Y in the overworld or skylands first counts down a grace period, then a
 * random cooldown, then rolls a height-scaled chance to move up one warning stage. All progress is
 * kept in the player's persistent NBT, so it carries from tick to tick. Stage one plays a sound,
 * and stages two and three also spawn a flying entity. After stage three, the final warning
 * repeats on a wall-clock timer. A protected elytra halves how fast the countdowns run.
 */
package net.norlera.sky.events.skyboxx;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.FromTheSkiesServerConfig;
import net.norlera.sky.entities.SkyboxXFlyingEntity;
import net.norlera.sky.items.ProtectedElytraItem;
import net.norlera.sky.registry.FTSEntities;
import net.norlera.sky.registry.FTSSounds;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class WarningHandler {

    /**
     * Tunables are read from the server config on each call rather than cached in this class.
     */
    private static FromTheSkiesServerConfig.SkyboxxVariablesSection vars() {
        return FromTheSkiesMod.SERVER_CONFIG.skyboxxVariables;
    }

    public static int getMinY() {
        return vars().minY;
    }

    public static int getMaxY() {
        return vars().maxY;
    }

    /**
     * Seconds become ticks at 20 per second, so 30 seconds gives 600 ticks.
     */
    private static int getGracePeriodTicks() {
        return vars().gracePeriodSeconds * 20;
    }

    private static float getGracePeriodMultiplier() {
        return vars().gracePeriodMultiplier;
    }

    private static int getMinCooldownTicks() {
        return vars().minCooldownSeconds * 20;
    }

    private static int getMaxCooldownTicks() {
        return vars().maxCooldownSeconds * 20;
    }

    /**
     * This delay is in real milliseconds and is compared against System.currentTimeMillis, not
     * game ticks.
     */
    public static long getFinalWarningRealMs() {
        return vars().finalWarningDelaySeconds * 1000L;
    }

    private static final ResourceLocation OVERWORLD =
            ResourceLocation.withDefaultNamespace("overworld");

    private static final ResourceLocation SKYLANDS =
            ResourceLocation.fromNamespaceAndPath("fromtheskies", "skylands");

    private static final int FLYING_ENTITY_CHUNK_DISTANCE = 4;

    public static final int PROTECTED_ELYTRA_TIMER_MULTIPLIER = 2;

    public static boolean hasProtectedElytra(Player player) {
        return player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof ProtectedElytraItem;
    }

    // With a protected elytra the timers only count down on every other tick.
    private static int tickDecrement(boolean wearingProtectedElytra, long aboveGroundTime) {
        if (!wearingProtectedElytra) return 1;
        // aboveGroundTime is incremented before this call, so even counts subtract one and odd
        // counts subtract nothing; times 4, 5 and 6 give 1, 0 and 1.
        return (aboveGroundTime % PROTECTED_ELYTRA_TIMER_MULTIPLIER == 0) ? 1 : 0;
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        Player player = event.getEntity();
        Level level = player.level();
        // All state changes happen on the logical server only.
        if (level.isClientSide()) return;

        CompoundTag data = player.getPersistentData();

        // The override flag freezes everything, including the repeating final warning.
        if (data.getBoolean("WarningManualOverride")) return;

        ResourceLocation dimension = level.dimension().location();
        boolean validDimension = dimension.equals(OVERWORLD) || dimension.equals(SKYLANDS);
        // Outside both dimensions, and below minY, only the final-warning timer is consulted, with
        // canFire false. No countdown moves and nothing fires, and PausedReason records why.
        if (!validDimension) {
            data.putString("PausedReason", "wrong dimension");
            handleFinalWarningTimer(player, level, data, false);
            return;
        }

        int playerY = player.blockPosition().getY();
        int warningLevel = data.getInt("WarningLevel");
        boolean hasCompletedCycle = data.getBoolean("HasCompletedCycle");

        int minY = getMinY();
        int maxY = getMaxY();
        // This uses >=, but getWarningChance returns 0 at y == minY, so at exactly minY the timers
        // run but every roll fails.
        boolean aboveThreshold = playerY >= minY;

        long aboveGroundTime = data.getLong("AboveGroundTime");

        if (!aboveThreshold) {
            data.putString("PausedReason", "below Y threshold");
            handleFinalWarningTimer(player, level, data, false);
            return;
        }

        data.putString("PausedReason", "");
        aboveGroundTime++;
        data.putLong("AboveGroundTime", aboveGroundTime);

        // At stage three, grace and cooldown are skipped and only the real-time repeat runs.
        if (warningLevel == 3) {
            handleFinalWarningTimer(player, level, data, true);
            return;
        }

        boolean wearingProtectedElytra = hasProtectedElytra(player);
        int decrement = tickDecrement(wearingProtectedElytra, aboveGroundTime);

        // The first eligible tick only seeds the grace period, lengthened by the multiplier after
        // a completed cycle, and returns; counting starts on the next tick.
        if (!data.contains("GraceTicksRemaining")) {
            int initialGrace = getEffectiveGracePeriod(hasCompletedCycle);
            data.putLong("GraceTicksRemaining", initialGrace);
            return;
        }

        long graceRemaining = data.getLong("GraceTicksRemaining");
        if (graceRemaining > 0) {
            graceRemaining = Math.max(0, graceRemaining - decrement);
            data.putLong("GraceTicksRemaining", graceRemaining);
            // When grace reaches zero on this tick, control falls through to the cooldown in the
            // same tick.
            if (graceRemaining > 0) return;
        }

        long cooldownRemaining = data.contains("CooldownTicksRemaining")
                ? data.getLong("CooldownTicksRemaining") : -1L;

        // -1 means no cooldown has been drawn yet. The first one is stored and nothing else
        // happens this tick.
        if (cooldownRemaining == -1L) {
            cooldownRemaining = randomCooldown(level);
            data.putLong("CooldownTicksRemaining", cooldownRemaining);
            return;
        }

        if (cooldownRemaining > 0) {
            cooldownRemaining = Math.max(0, cooldownRemaining - decrement);
            data.putLong("CooldownTicksRemaining", cooldownRemaining);
            if (cooldownRemaining > 0) return;
        }

        float chance = getWarningChance(playerY, minY, maxY);
        boolean triggered = level.random.nextFloat() < chance;

        // A fresh cooldown is drawn whether or not the roll succeeds, so successive attempts are
        // always spaced by a min-to-max cooldown.
        data.putLong("CooldownTicksRemaining", randomCooldown(level));

        if (!triggered) return;

        // Each successful roll advances exactly one stage: 0→1 plays a sound, 1→2 adds a flying
        // entity, and 2→3 marks the cycle complete and schedules the first repeat.
        if (warningLevel == 0) {
            triggerFirstWarning(player);
            data.putInt("WarningLevel", 1);
        } else if (warningLevel == 1) {
            triggerSecondWarning(player);
            data.putInt("WarningLevel", 2);
        } else if (warningLevel == 2) {
            triggerFinalWarning(player);
            data.putInt("WarningLevel", 3);
            data.putBoolean("HasCompletedCycle", true);
            data.putLong("FinalWarningFireAt", System.currentTimeMillis() + getFinalWarningRealMs());
        }
    }

    private static void handleFinalWarningTimer(Player player, Level level, CompoundTag data, boolean canFire) {
        long fireAt = data.getLong("FinalWarningFireAt");
        // getLong yields 0 for a missing key, so 0 means no final warning is scheduled.
        if (fireAt == 0L) return;
        // A due warning waits until canFire is true and then fires on the first eligible tick. The
        // next one is timed from that firing, not from the missed deadline.
        if (System.currentTimeMillis() >= fireAt && canFire) {
            triggerFinalWarning(player);
            data.putLong("FinalWarningFireAt", System.currentTimeMillis() + getFinalWarningRealMs());
        }
    }

    /**
     * The chance scales linearly between the bounds; with minY 100 and maxY 200, y 150 gives 0.5.
     */
    public static float getWarningChance(int y, int minY, int maxY) {
        if (y <= minY) return 0f;
        if (y >= maxY) return 1f;
        return (float)(y - minY) / (maxY - minY);
    }

    public static int randomCooldown(Level level) {
        int min = getMinCooldownTicks();
        int max = getMaxCooldownTicks();
        // The bound is max - min + 1 so that max itself can be drawn; 60 to 120 ticks gives 61
        // possible values.
        return min + level.random.nextInt(max - min + 1);
    }

    public static int getEffectiveGracePeriod(boolean hasCompletedCycle) {
        float multiplier = hasCompletedCycle ? getGracePeriodMultiplier() : 1.0F;
        // The cast truncates toward zero; 600 ticks with a multiplier of 0.5 gives 300.
        return (int)(getGracePeriodTicks() * multiplier);
    }

    public static long getGraceTicksRemaining(CompoundTag data) {
        // -1 separates a timer that was never seeded from one that has reached 0.
        if (!data.contains("GraceTicksRemaining")) return -1L;
        return data.getLong("GraceTicksRemaining");
    }

    public static long getCooldownTicksRemaining(CompoundTag data) {
        if (!data.contains("CooldownTicksRemaining")) return -1L;
        return data.getLong("CooldownTicksRemaining");
    }

    public static void triggerFirstWarning(Player player) {
        playRandomSound(player, new SoundEvent[]{
                FTSSounds.SKYBOXX_WARNING1_1.get(),
                FTSSounds.SKYBOXX_WARNING1_2.get()
        });
    }

    public static void triggerSecondWarning(Player player) {
        playRandomSound(player, new SoundEvent[]{
                FTSSounds.SKYBOXX_WARNING2_1.get(),
                FTSSounds.SKYBOXX_WARNING2_2.get()
        });
        spawnFlyingEntityNearPlayer(player);
    }

    public static void triggerFinalWarning(Player player) {
        playRandomSound(player, new SoundEvent[]{
                FTSSounds.SKYBOXX_LAST_CHANCE.get()
        });
        spawnFlyingEntityNearPlayer(player);
    }

    /**
     * The entity is placed on a 64-block circle around the player at a random angle, at the
     * player's own Y, with no ground or collision check.
     */
    private static void spawnFlyingEntityNearPlayer(Player player) {
        Level level = player.level();
        double distance = 64.0;
        double angle = level.random.nextDouble() * 2 * Math.PI;
        double spawnX = player.getX() + Math.cos(angle) * distance;
        double spawnZ = player.getZ() + Math.sin(angle) * distance;
        double spawnY = player.getY();
        SkyboxXFlyingEntity entity = new SkyboxXFlyingEntity(FTSEntities.SKYBOXX_FLYING.get(), level);
        entity.setPos(spawnX, spawnY, spawnZ);
        level.addFreshEntity(entity);
    }

    /**
     * An empty array plays nothing instead of throwing from nextInt(0).
     */
    private static void playRandomSound(Player player, SoundEvent[] sounds) {
        if (sounds.length == 0) return;
        Level level = player.level();
        SoundEvent sound = sounds[level.random.nextInt(sounds.length)];
        // A null player argument makes the server send the sound to every nearby player, including
        // this one.
        level.playSound(null, player.blockPosition(), sound, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
