// Stand-in for Minecraft's PlayerList: joins and leaves players by name; a player's saved data is kept for the run.
package net.minecraft.server.players;

import java.nio.charset.*;
import java.util.*;

import javax.annotation.*;

import com.mojang.authlib.*;

import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Map<UUID, CompoundTag> savedData = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    // Offline-mode id, as a server without sign-in gives.
    public ServerPlayer join(String name, GameType gameType) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        ServerLevel overworld = server.overworld();
        ServerPlayer player = new ServerPlayer(server, overworld, profile);
        CompoundTag saved = savedData.get(profile.getId());
        if (saved != null) player.load(saved);
        player.gameMode.changeGameModeForPlayer(gameType);
        // Every join starts at this fixed spot, after any load, while Minecraft places a player at
        // their saved position or at the world spawn.
        player.moveTo(0.5, 64, 0.5, 0, 0);
        players.add(player);
        overworld.addNewPlayer(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void remove(ServerPlayer player) {
        CompoundTag tag = new CompoundTag();
        player.save(tag);
        savedData.put(player.getUUID(), tag);
        player.serverLevel().removePlayerImmediately(player);
        players.remove(player);
    }

    public List<ServerPlayer> getPlayers() { return players; }

    @Nullable
    public ServerPlayer getPlayer(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }

    @Nullable
    public ServerPlayer getPlayerByName(String name) {
        return players.stream().filter(p -> p.getGameProfile().getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
