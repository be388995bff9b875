// Stand-in for Minecraft's SheepRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.*;

public class SheepRenderer extends MobRenderer<Sheep> {
    public SheepRenderer(EntityRendererProvider.Context context) { super(context, "sheep/sheep"); }
}
