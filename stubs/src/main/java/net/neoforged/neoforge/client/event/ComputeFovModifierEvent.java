// Stand-in for NeoForge's ComputeFovModifierEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class ComputeFovModifierEvent extends Event {
    private final float fovModifier;
    private float newFovModifier;

    /**
     * Drops the player, which NeoForge's event exposes through getPlayer.
     */
    public ComputeFovModifierEvent(Player player, float fovModifier) {
        this.fovModifier = fovModifier;
        this.newFovModifier = fovModifier;
    }

    public float getFovModifier() { return fovModifier; }
    public float getNewFovModifier() { return newFovModifier; }
    public void setNewFovModifier(float newFovModifier) { this.newFovModifier = newFovModifier; }
}
