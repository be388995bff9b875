// Stand-in for Minecraft's CowRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;

public class CowRenderer extends LivingEntityRenderer<Cow, EntityModel<Cow>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/cow/cow.png");

    public CowRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>() {
        }, 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(Cow entity) { return TEXTURE; }
}
