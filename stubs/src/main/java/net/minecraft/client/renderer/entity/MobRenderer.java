// Stand-in for Minecraft's MobRenderer, shared by the vanilla animal renderers, which differ here only in their texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob> extends LivingEntityRenderer<T, EntityModel<T>> {
    private final ResourceLocation texture;

    MobRenderer(EntityRendererProvider.Context context, String texture) {
        super(context, new EntityModel<>() {
        }, 0.7F);
        this.texture = ResourceLocation.withDefaultNamespace("textures/entity/" + texture + ".png");
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) { return texture; }
}
