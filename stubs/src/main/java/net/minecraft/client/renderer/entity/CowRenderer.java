// Stand-in for Minecraft's CowRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.*;

public class CowRenderer extends MobRenderer<Cow> {
    public CowRenderer(EntityRendererProvider.Context context) { super(context, "cow/cow"); }
}
