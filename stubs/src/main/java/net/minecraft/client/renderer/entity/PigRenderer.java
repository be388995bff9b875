// Stand-in for Minecraft's PigRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.*;

public class PigRenderer extends MobRenderer<Pig> {
    public PigRenderer(EntityRendererProvider.Context context) { super(context, "pig/pig"); }
}
