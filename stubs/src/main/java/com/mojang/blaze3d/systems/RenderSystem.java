// Stand-in for Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean depthTest = true;
    public static boolean depthMask = true;
    public static boolean blend;

    /**
     * This stub only records the flag. The real RenderSystem changes OpenGL state here.
     */
    public static void disableDepthTest() { depthTest = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void depthMask(boolean flag) { depthMask = flag; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
}
