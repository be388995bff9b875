// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final PoiManager poiManager = new PoiManager();
    private boolean raining;
    private int rainTime;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType) {
        super(dimension, dimensionType, false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public RegistryAccess registryAccess() { return server.registryAccess(); }

    @Override
    public List<ServerPlayer> players() { return players; }
    public StructureTemplateManager getStructureManager() { return server.getStructureManager(); }
    public PoiManager getPoiManager() { return poiManager; }

    @Override
    protected void onBlockStateChange(BlockPos pos, BlockState oldState, BlockState newState) { poiManager.updateFor(pos, newState); }

    /**
     * thundering is ignored and one counter holds either the clear or the rain time, where
     * Minecraft keeps clear, rain and thunder times apart.
     */
    public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.rainTime = raining ? weatherTime : clearTime;
    }

    public boolean isRaining() { return raining; }

    public void addNewPlayer(ServerPlayer player) {
        player.setLevel(this);
        players.add(player);
        addFreshEntity(player);
    }

    public void removePlayerImmediately(ServerPlayer player) { players.remove(player); entities.remove(player); }

    public void tick() {
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        // Once rain runs out nothing starts it again, whereas Minecraft's weather cycle switches
        // between clear and rain on its own.
        if (raining && --rainTime <= 0) raining = false;
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved() || entity.level() != this) continue;
            if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) continue;
            entity.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        }
        entities.removeIf(e -> e.isRemoved() && !(e instanceof ServerPlayer));
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }

    @Override
    public void playSeededSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
        double range = sound.value().getRange(volume);
        for (ServerPlayer player : players)
            if (player != except && player.distanceToSqr(x, y, z) < range * range)
                player.connection.send(new ClientboundSoundPacket(sound, source, x, y, z, volume, pitch, seed));
    }
}
