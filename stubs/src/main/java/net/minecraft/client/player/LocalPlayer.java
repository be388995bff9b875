// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class LocalPlayer extends AbstractClientPlayer {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getGameProfile());
        this.serverPlayer = serverPlayer;
        mirror();
    }

    public void mirror() {
        moveTo(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
        for (EquipmentSlot slot : EquipmentSlot.values()) setItemSlot(slot, serverPlayer.getItemBySlot(slot));
    }

    @Override
    public boolean isCreative() { return serverPlayer.isCreative(); }

    @Override
    public boolean isSpectator() { return serverPlayer.isSpectator(); }

    /**
     * Does nothing, where Minecraft moves the player from input; position comes only from mirror.
     */
    @Override
    public void travel(net.minecraft.world.phys.Vec3 input) {
    }
}
