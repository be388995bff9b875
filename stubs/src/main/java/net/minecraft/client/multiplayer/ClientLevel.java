// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ClientLevel extends Level {
    private final ServerLevel serverLevel;

    public ClientLevel(ServerLevel serverLevel) {
        super(serverLevel.dimension(), serverLevel.dimensionType(), true);
        this.serverLevel = serverLevel;
    }

    public ServerLevel getServerLevel() { return serverLevel; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return serverLevel.getBlockState(pos); }

    @Override
    public RegistryAccess registryAccess() { return serverLevel.registryAccess(); }

    @Override
    public List<? extends Player> players() { return serverLevel.players(); }

    /**
     * Plays nothing, where Minecraft's client level plays the sound for the local player.
     */
    @Override
    public void playSeededSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
    }
}
