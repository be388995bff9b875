// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.renderer.texture.*;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();
    public float[] color = {1, 1, 1, 1};

    public record Blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite, float alpha) {
    }

    public void setColor(float red, float green, float blue, float alpha) {
        color = new float[]{red, green, blue, alpha};
    }

    public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        // Records the call instead of drawing, keeping only the colour's alpha.
        blits.add(new Blit(x, y, blitOffset, width, height, sprite, color[3]));
    }
}
