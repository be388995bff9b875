// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    /**
     * Drops the parent, unlike Minecraft, which keeps it for getParentModel.
     */
    protected RenderLayer(RenderLayerParent<T, M> renderer) {
    }

    public abstract void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float partialTick);
}
