// Stand-in for Minecraft's ElytraLayer (with NeoForge's hooks).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation WINGS_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/elytra.png");

    /**
     * The model set is ignored, and no wings model is built from it.
     */
    public ElytraLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) { super(renderer); }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float partialTick) {
        ItemStack stack = entity.getItemBySlot(EquipmentSlot.CHEST);
        // Only fetches the buffer and draws nothing, unlike Minecraft, which renders the elytra
        // model into it.
        if (shouldRender(stack, entity)) bufferSource.getBuffer(RenderType.armorCutoutNoCull(getElytraTexture(stack, entity)));
    }

    public boolean shouldRender(ItemStack stack, T entity) { return stack.getItem() == Items.ELYTRA; }
    public ResourceLocation getElytraTexture(ItemStack stack, T entity) { return WINGS_LOCATION; }
}
