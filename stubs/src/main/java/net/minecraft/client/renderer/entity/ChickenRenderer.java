// Stand-in for Minecraft's ChickenRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.*;

public class ChickenRenderer extends MobRenderer<Chicken> {
    public ChickenRenderer(EntityRendererProvider.Context context) { super(context, "chicken"); }
}
