// Stand-in for Minecraft's dedicated server start: loads the mods, ticks 20 times a second and reads console commands.
package net.minecraft.server;

import java.io.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

public class Main {
    public static void main(String[] args) throws IOException {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        runConsole(server, server::tickServer);
    }

    public static void runConsole(MinecraftServer server, Runnable tick) throws IOException {
        server.startTicking(tick);
        System.out.println("Done! Type a command, or stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // End of input or the line stop leaves the loop, and the process then exits at once,
        // without the level saving that Minecraft's stop command does.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String command = line.trim();
            if (command.isEmpty()) continue;
            server.executeBlocking(() -> {
                try {
                    handleConsoleInput(server, command, tick);
                } catch (RuntimeException e) {
                    System.out.println("Error: " + e.getMessage());
                }
            });
        }
        System.out.println("Stopping the server");
        System.exit(0);
    }

    public static void handleConsoleInput(MinecraftServer server, String command, Runnable tick) {
        String[] a = command.split(" +");
        // join, leave, tp, give, setblock, summon and tick are read by this switch with its own
        // syntax rather than by Minecraft's command dispatcher; only other lines reach
        // performPrefixedCommand.
        switch (a[0]) {
            case "join" -> {
                server.getPlayerList().join(a[1], a.length > 2 ? GameType.valueOf(a[2].toUpperCase()) : GameType.SURVIVAL);
                System.out.println(a[1] + " joined the game");
            }
            case "leave" -> {
                server.getPlayerList().remove(player(server, a[1]));
                System.out.println(a[1] + " left the game");
            }
            case "tp" -> {
                ServerPlayer player = player(server, a[1]);
                ServerLevel level = a.length > 5 ? server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(a[5]))) : player.serverLevel();
                if (level == null) throw new IllegalArgumentException("Unknown dimension " + a[5]);
                player.teleportTo(level, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), player.getYRot(), player.getXRot());
                System.out.println("Teleported " + a[1] + " to " + player.position() + " in " + level.dimension().location());
            }
            case "give" -> {
                Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[2]));
                if (item == null) throw new IllegalArgumentException("Unknown item " + a[2]);
                player(server, a[1]).getInventory().add(new ItemStack(item, a.length > 3 ? Integer.parseInt(a[3]) : 1));
                System.out.println("Gave " + a[2] + " to " + a[1]);
            }
            case "setblock" -> {
                Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(a[4]));
                if (block == null) throw new IllegalArgumentException("Unknown block " + a[4]);
                server.overworld().setBlockAndUpdate(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), block.defaultBlockState());
                System.out.println("Changed the block at " + a[1] + " " + a[2] + " " + a[3]);
            }
            case "summon" -> {
                EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(a[1]));
                Entity entity = type == null ? null : type.create(server.overworld());
                if (entity == null) throw new IllegalArgumentException("Unknown entity " + a[1]);
                entity.moveTo(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0.0F, 0.0F);
                server.overworld().addFreshEntity(entity);
                System.out.println("Summoned new " + a[1]);
            }
            case "tick" -> {
                // Runs the ticks straight away, on top of the scheduled 20 a second, unlike
                // Minecraft's tick command, which sets the tick rate or steps a frozen game.
                for (int i = 0; i < Integer.parseInt(a[1]); i++) tick.run();
                System.out.println("Ran " + a[1] + " ticks");
            }
            default -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), command);
        }
    }

    private static ServerPlayer player(MinecraftServer server, String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player == null) throw new IllegalArgumentException("No player was found");
        return player;
    }
}
