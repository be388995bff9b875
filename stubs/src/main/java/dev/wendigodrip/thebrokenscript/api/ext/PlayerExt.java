// Stand-in for TBS's PlayerExt helpers.
package dev.wendigodrip.thebrokenscript.api.ext;

import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;

public final class PlayerExt {
    public static final PlayerExt INSTANCE = new PlayerExt();

    public void stopAllSounds(ServerPlayer player) { player.connection.send(new ClientboundStopSoundPacket(null, null)); }
}
