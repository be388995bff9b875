// Stand-in for Minecraft's SheepRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;

public class SheepRenderer extends LivingEntityRenderer<Sheep, EntityModel<Sheep>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/sheep/sheep.png");

    public SheepRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>() {
        }, 0.7F);
    }

    @Override
    public ResourceLocation getTextureLocation(Sheep entity) { return TEXTURE; }
}
