// Stand-in for Minecraft's LayeredDraw.
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class LayeredDraw {
    @FunctionalInterface
    public interface Layer {
        void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker);
    }
}
