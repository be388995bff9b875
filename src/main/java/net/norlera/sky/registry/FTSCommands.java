/*
 * Builds the operator-only /fts command tree for inspecting and editing per-player warning state
 * and the skyboxx marker. Every subcommand resolves one target player and reads or writes keys in
 * that player's persistent data. Timing rules, thresholds and warning effects are left to
 * WarningHandler. The warning get branch turns stored values into a readable report, using
 * formatTicks for tick counts and formatMs for wall-clock milliseconds. Subcommands that change
 * state broadcast their feedback to operators, while the two get subcommands reply only to the
 * sender.
 */
package net.norlera.sky.registry;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.UUID;

import net.norlera.sky.events.skyboxx.WarningHandler;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class FTSCommands {

    /**
     * Registers the whole tree once with the dispatcher, and each executes lambda returns 1 as its
     * success count.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires check on the root applies permission level 2 to every subcommand below it.
        dispatcher.register(
                Commands.literal("fts")
                        .requires(source -> source.hasPermission(2))

                        // /fts warning get <player>
                        // /fts warning set <player> <level>
                        // /fts warning trigger <player> <level>
                        // /fts warning override <player> <true/false>
                        // /fts warning reset <player>
                        .then(Commands.literal("warning")

                                .then(Commands.literal("get")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .executes(context -> {
                                                    // getPlayer raises a command error if the selector
                                                    // does not resolve to a player, so the code below
                                                    // always has a target.
                                                    ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                    // Missing keys read as 0, false or an empty string,
                                                    // so a player with no stored warning data reports
                                                    // level 0 and no final timer.
                                                    CompoundTag data = target.getPersistentData();

                                                    int warningLevel = data.getInt("WarningLevel");
                                                    // FinalWarningFireAt is an absolute wall-clock time
                                                    // in milliseconds, not a tick count.
                                                    long finalWarningFireAt = data.getLong("FinalWarningFireAt");
                                                    boolean manualOverride = data.getBoolean("WarningManualOverride");
                                                    boolean hasCompletedCycle = data.getBoolean("HasCompletedCycle");
                                                    // An empty PausedReason counts as not paused in both
                                                    // finalStr and pauseDisplay.
                                                    String pausedReason = data.getString("PausedReason");

                                                    // Only the text suffixes added to the grace and
                                                    // cooldown strings below depend on this.
                                                    boolean wearingProtectedElytra = WarningHandler.hasProtectedElytra(target);

                                                    // Grace period display
                                                    long graceTicks = WarningHandler.getGraceTicksRemaining(data);
                                                    long cooldownTicks = WarningHandler.getCooldownTicksRemaining(data);
                                                    // A negative value shows as not started, zero as
                                                    // done, and a positive count as time; for example,
                                                    // 2500 ticks reads "2m 5s".
                                                    String graceStr = graceTicks < 0 ? "not started"
                                                            : graceTicks == 0 ? "done"
                                                            : formatTicks(graceTicks);
                                                    // The elytra note is added only while grace is still
                                                    // counting down, not when it is unstarted or done.
                                                    if (wearingProtectedElytra && graceTicks > 0)
                                                        graceStr += " (slowed 2x by Protected Elytra)";

                                                    // Cooldown display
                                                    String cooldownStr;
                                                    // Any nonzero grace, including a negative
                                                    // not-started value, hides the cooldown, so the
                                                    // cooldown is reported only once grace reads exactly
                                                    // zero.
                                                    if (graceTicks != 0) {
                                                        cooldownStr = "waiting for grace";
                                                    } else {
                                                        // The cooldown follows the same sign convention:
                                                        // negative means not set, zero means ready, and a
                                                        // positive value is formatted, with an optional
                                                        // elytra note.
                                                        if (cooldownTicks < 0) cooldownStr = "not set";
                                                        else if (cooldownTicks == 0) cooldownStr = "ready";
                                                        else {
                                                            cooldownStr = formatTicks(cooldownTicks);
                                                            if (wearingProtectedElytra)
                                                                cooldownStr += " (slowed 2x by Protected Elytra)";
                                                        }
                                                    }

                                                    // Final warning display
                                                    long realSince = finalWarningFireAt == 0 ? -1 :
                                                            finalWarningFireAt - System.currentTimeMillis();
                                                    // realSince holds the milliseconds left until
                                                    // FinalWarningFireAt, or -1 when that key is 0; a
                                                    // stored 0 means no final warning is scheduled.
                                                    String finalStr;
                                                    // A fire time 95000 ms ahead shows "1m 35s", and
                                                    // once that time has passed it reads ready; the
                                                    // pause reason is appended only when one is stored.
                                                    if (finalWarningFireAt == 0) finalStr = "n/a";
                                                    else if (realSince <= 0) finalStr = "ready (pending canFire)";
                                                    else finalStr = pausedReason.isEmpty() ? formatMs(realSince) : formatMs(realSince) + " (paused: " + pausedReason + ")";

                                                    // Chance display
                                                    int playerY = target.blockPosition().getY();
                                                    int minY = WarningHandler.getMinY();
                                                    int maxY = WarningHandler.getMaxY();
                                                    // Below minY the chance shows as 0% without calling
                                                    // getWarningChance; otherwise the fraction is scaled
                                                    // to a percentage with one decimal, so 0.25 shows
                                                    // "25.0%".
                                                    String chanceStr = playerY < minY
                                                            ? "0% (below threshold)"
                                                            : String.format("%.1f%%", WarningHandler.getWarningChance(playerY, minY, maxY) * 100f);

                                                    String pauseDisplay = pausedReason.isEmpty() ? "none" : pausedReason;
                                                    String elytraStr = wearingProtectedElytra ? "yes (timers slowed 2x)" : "no";
                                                    // graceStr and cooldownStr are reassigned above, so
                                                    // the feedback lambda needs effectively final copies
                                                    // to capture them.
                                                    String finalGraceStr = graceStr;
                                                    String finalCooldownStr = cooldownStr;

                                                    // Passing false keeps this report with the sender
                                                    // rather than broadcasting it to other operators.
                                                    context.getSource().sendSuccess(() ->
                                                            Component.literal(
                                                                    "=== Warning info: " + target.getName().getString() + " ===\n" +
                                                                            "  Level: " + warningLevel + " / 3\n" +
                                                                            "  Grace remaining: " + finalGraceStr + "\n" +
                                                                            "  Next warning in: " + finalCooldownStr + "\n" +
                                                                            "  Final fires in: " + finalStr + "\n" +
                                                                            "  Chance at Y " + playerY + ":  " + chanceStr + "\n" +
                                                                            "  Completed cycle: " + hasCompletedCycle + "\n" +
                                                                            "  Manual override: " + manualOverride + "\n" +
                                                                            "  Paused reason: " + pauseDisplay + "\n" +
                                                                            "  Protected Elytra: " + elytraStr
                                                            ), false
                                                    );
                                                    return 1;
                                                })))

                                // set handler
                                .then(Commands.literal("set")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .then(Commands.argument("level", IntegerArgumentType.integer(0, 3))
                                                        .executes(context -> {
                                                            ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                            // Brigadier rejects levels outside 0 to 3 before
                                                            // this runs.
                                                            int level = IntegerArgumentType.getInteger(context, "level");
                                                            CompoundTag data = target.getPersistentData();

                                                            // Read before any write, because the effective grace
                                                            // period depends on whether the player has completed
                                                            // a cycle.
                                                            boolean hasCompletedCycle = data.getBoolean("HasCompletedCycle");

                                                            // Set warning level
                                                            data.putInt("WarningLevel", level);

                                                            // Reset grace period so it counts down from full
                                                            data.putLong("GraceTicksRemaining",
                                                                    WarningHandler.getEffectiveGracePeriod(hasCompletedCycle));

                                                            // Reset cooldown so next warning waits full time
                                                            data.remove("CooldownTicksRemaining");

                                                            // Set final warning timer if level 3
                                                            if (level == 3) {
                                                                // The fire time is stored in wall-clock
                                                                // milliseconds, to match the currentTimeMillis
                                                                // comparison in warning get; any other level stores
                                                                // 0, which get reports as n/a.
                                                                data.putLong("FinalWarningFireAt",
                                                                        System.currentTimeMillis()
                                                                                + WarningHandler.getFinalWarningRealMs());
                                                            } else {
                                                                // Clear it if going below 3
                                                                data.putLong("FinalWarningFireAt", 0L);
                                                            }

                                                            // Passing true broadcasts the change to other
                                                            // operators and to the server log.
                                                            context.getSource().sendSuccess(() ->
                                                                    Component.literal("Set " + target.getName().getString()
                                                                            + "'s warning level to " + level), true
                                                            );
                                                            return 1;
                                                        }))))

                                // trigger handler
                                .then(Commands.literal("trigger")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .then(Commands.argument("level", IntegerArgumentType.integer(1, 3))
                                                        .executes(context -> {
                                                            ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                            // The argument already enforces the range 1 to 3, so
                                                            // the switch needs no default case.
                                                            int level = IntegerArgumentType.getInteger(context, "level");

                                                            // Triggering is left entirely to WarningHandler;
                                                            // this command writes no warning data itself.
                                                            switch (level) {
                                                                case 1 -> WarningHandler.triggerFirstWarning(target);
                                                                case 2 -> WarningHandler.triggerSecondWarning(target);
                                                                case 3 -> WarningHandler.triggerFinalWarning(target);
                                                            }

                                                            context.getSource().sendSuccess(() ->
                                                                    Component.literal("Triggered warning " + level
                                                                            + " on " + target.getName().getString()), true
                                                            );
                                                            return 1;
                                                        }))))

                                // override handler
                                .then(Commands.literal("override")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .then(Commands.argument("enabled", BoolArgumentType.bool())
                                                        .executes(context -> {
                                                            ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                            boolean enabled = BoolArgumentType.getBool(context, "enabled");

                                                            // Only the flag is written, and the level and timers
                                                            // keep their current values.
                                                            target.getPersistentData().putBoolean("WarningManualOverride", enabled);

                                                            context.getSource().sendSuccess(() ->
                                                                    Component.literal("Manual override for "
                                                                            + target.getName().getString() + ": " + enabled), true
                                                            );
                                                            return 1;
                                                        }))))

                                // reset handler
                                .then(Commands.literal("reset")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .executes(context -> {
                                                    ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                    CompoundTag data = target.getPersistentData();

                                                    // Zeroes the level, final timer and above-ground
                                                    // time, and clears both flags and the pause reason.
                                                    data.putInt("WarningLevel", 0);
                                                    data.putLong("FinalWarningFireAt", 0L);
                                                    data.putLong("AboveGroundTime", 0L);
                                                    data.putBoolean("WarningManualOverride", false);
                                                    data.putBoolean("HasCompletedCycle", false);
                                                    data.putString("PausedReason", "");
                                                    // The grace and cooldown keys are removed rather
                                                    // than zeroed, so afterwards they read as absent.
                                                    data.remove("GraceTicksRemaining");
                                                    data.remove("CooldownTicksRemaining");

                                                    // Broadcasts to operators like the other subcommands
                                                    // that change state.
                                                    context.getSource().sendSuccess(() ->
                                                            Component.literal("Reset all warning data for "
                                                                    + target.getName().getString()), true
                                                    );
                                                    return 1;
                                                }))))

                        .then(Commands.literal("skyboxx")

                                .then(Commands.literal("get")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .executes(context -> {
                                                    ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                    // Activity is judged only by whether the key exists;
                                                    // its stored value is never read here.
                                                    boolean active = target.getPersistentData().contains("fts.skyboxx_attacker");
                                                    context.getSource().sendSuccess(() ->
                                                            Component.literal(target.getName().getString() + " skyboxx active: " + active), false
                                                    );
                                                    return 1;
                                                })))

                                .then(Commands.literal("set")
                                        .then(Commands.argument("player", EntityArgument.player())
                                                .then(Commands.argument("active", BoolArgumentType.bool())
                                                        .executes(context -> {
                                                            ServerPlayer target = EntityArgument.getPlayer(context, "player");
                                                            boolean active = BoolArgumentType.getBool(context, "active");

                                                            if (active) {
                                                                // Storing any UUID under the key is enough for
                                                                // skyboxx get to report the player as active.
                                                                target.getPersistentData().putUUID("fts.skyboxx_attacker", new UUID(0, 0));
                                                                context.getSource().sendSuccess(() ->
                                                                        Component.literal("Skyboxx activated for " + target.getName().getString()), true
                                                                );
                                                            } else {
                                                                // Removing the key is the only way this command
                                                                // marks the player inactive, since get tests for
                                                                // presence alone.
                                                                target.getPersistentData().remove("fts.skyboxx_attacker");
                                                                context.getSource().sendSuccess(() ->
                                                                        Component.literal("Skyboxx deactivated for " + target.getName().getString()), true
                                                                );
                                                            }
                                                            return 1;
                                                        })))))
        );
    }

    // Formats ticks into readable minutes/seconds
    private static String formatTicks(long ticks) {
        // There are 20 ticks in a second and integer division truncates, so 2500 ticks become 125
        // seconds and print as "2m 5s", while anything under 20 ticks prints "0s".
        long seconds = ticks / 20;
        long minutes = seconds / 60;
        long remainSeconds = seconds % 60;
        // Minutes appear only from 60 seconds up; shorter spans print seconds alone.
        if (minutes > 0) return minutes + "m " + remainSeconds + "s";
        return remainSeconds + "s";
    }

    // Formats milliseconds into readable minutes/seconds
    private static String formatMs(long ms) {
        // There are 1000 ms in a second, again truncated, so 95000 ms gives "1m 35s" and 999 ms
        // gives "0s".
        long seconds = ms / 1000;
        long minutes = seconds / 60;
        long remainSeconds = seconds % 60;
        if (minutes > 0) return minutes + "m " + remainSeconds + "s";
        return remainSeconds + "s";
    }
}
