package net.norlera.sky;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

/**
 * Boots the mod on the stand-in host through the starts' own boot code (each test class runs in a JVM of its own) and runs
 * work on the server thread.
 */
public class Host {
    public static MinecraftServer server;
    public static Minecraft client;
    private static int nextX;

    public static void boot(Dist dist) {
        ModLoader.load(dist);
        server = new MinecraftServer();
        if (dist.isClient()) server.executeBlocking(() -> client = new Minecraft(server));
    }

    public static <T> T on(Supplier<T> work) {
        List<T> result = new ArrayList<>();
        server.executeBlocking(() -> result.add(work.get()));
        return result.get(0);
    }

    public static void run(Runnable work) {
        server.executeBlocking(work);
    }

    public static void tick(int ticks) {
        server.executeBlocking(() -> {
            for (int i = 0; i < ticks; i++) {
                server.tickServer();
                if (client != null) client.tick();
            }
        });
    }

    // A player at the given height in the overworld, over an empty column that holds them there.
    public static ServerPlayer join(String name, GameType gameType, int y) {
        return on(() -> {
            ServerPlayer player = server.getPlayerList().join(name, gameType);
            player.teleportTo(0.5, y, 0.5);
            return player;
        });
    }

    public static ServerLevel level() {
        return server.overworld();
    }

    // A player on stone in a column 1000 blocks from the last one; an active one carries SkyboxX's attacker marker.
    public static ServerPlayer player(boolean active) {
        int x = nextX += 1000;
        ServerPlayer player = join("P" + x, GameType.SURVIVAL, 64);
        run(() -> {
            level().setBlockAndUpdate(new BlockPos(x, 63, 0), Blocks.STONE.defaultBlockState());
            player.teleportTo(x + 0.5, 64, 0.5);
            if (active) player.getPersistentData().putUUID("fts.skyboxx_attacker", UUID.randomUUID());
        });
        tick(1);
        return player;
    }

    public static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        run(() -> {
            entity.moveTo(x, y, z, 0, 0);
            entity.level().addFreshEntity(entity);
        });
        return entity;
    }

    public static <T extends Entity> List<T> near(Entity entity, Class<T> type, double range) {
        return entity.level().getEntitiesOfClass(type, entity.getBoundingBox().inflate(range));
    }

    // A right click with the stack in the main hand: in the air, or on the top of the block when one is given.
    public static InteractionResult use(ServerPlayer player, ItemStack stack, BlockPos on) {
        return on(() -> {
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            return on == null ? player.gameMode.useItem(player, player.level(), stack, InteractionHand.MAIN_HAND)
                    : player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(on.getCenter(), Direction.UP, on, false));
        });
    }

    public static int count(ServerPlayer player, Item item) {
        int n = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
            if (player.getInventory().getItem(i).is(item)) n += player.getInventory().getItem(i).getCount();
        return n;
    }

    // Runs a command as the console or a player's source and returns what it answered.
    public static List<String> command(String line, ServerPlayer asPlayer) {
        List<String> answers = new ArrayList<>();
        server.executeBlocking(() -> server.getCommands().performPrefixedCommand(new CommandSourceStack(m -> answers.add(m.getString()),
                server.overworld(), asPlayer == null ? 4 : server.getProfilePermissions(asPlayer.getGameProfile()), "test", server, asPlayer), line));
        return answers;
    }
}
