// Stand-in for Minecraft's ChickenRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;

public class ChickenRenderer extends LivingEntityRenderer<Chicken, EntityModel<Chicken>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/chicken.png");

    public ChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>() {
        }, 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(Chicken entity) { return TEXTURE; }
}
