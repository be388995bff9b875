/*
 * An elytra render layer that also draws the protected elytra item, using its own texture.
 * Rendering is allowed for anything the parent layer accepts plus that item. The texture lookup
 * returns CUSTOM_TEXTURE for that item and defers to the parent for every other stack.
 */
package net.norlera.sky.client.layers;

import net.norlera.sky.registry.FTSItems;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ProtectedElytraLayer <T extends LivingEntity, M extends EntityModel<T>> extends ElytraLayer<T, M> {

    private static final ResourceLocation CUSTOM_TEXTURE = ResourceLocation.fromNamespaceAndPath("fromtheskies", "textures/entity/protected_elytra.png");

    public ProtectedElytraLayer(RenderLayerParent<T, M> parent, EntityModelSet modelSet) {
        super(parent, modelSet);
    }

    @Override
    public boolean shouldRender(ItemStack stack, T entity) {
        // The parent check comes first, so stacks that vanilla already renders keep their
        // behaviour. The item check only adds the custom elytra.
        return super.shouldRender(stack, entity) || stack.is(FTSItems.PROTECTED_ELYTRA.get());
    }

    @Override
    public ResourceLocation getElytraTexture(ItemStack stack, T entity) {
        // Without this branch the protected elytra would be drawn with the parent layer's texture.
        if (stack.is(FTSItems.PROTECTED_ELYTRA.get())) {
            return CUSTOM_TEXTURE;
        }
        return super.getElytraTexture(stack, entity);
    }
}
