// Stand-in for Minecraft's ClientboundBlockDestructionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;

public record ClientboundBlockDestructionPacket(int id, BlockPos pos, int progress) implements Packet<ClientGamePacketListener> {
}
