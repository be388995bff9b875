// Stand-in for Minecraft's PigRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;

public class PigRenderer extends LivingEntityRenderer<Pig, EntityModel<Pig>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/pig/pig.png");

    public PigRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>() {
        }, 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(Pig entity) { return TEXTURE; }
}
