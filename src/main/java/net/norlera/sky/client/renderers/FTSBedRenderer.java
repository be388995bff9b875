package net.norlera.sky.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norlera.sky.blocks.entities.FTSBedBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a From the Skies bed from its block entity with the vanilla bed texture of the entity's colour.
 */
public class FTSBedRenderer implements BlockEntityRenderer<FTSBedBlockEntity> {
    public FTSBedRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(FTSBedBlockEntity bed, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        bufferSource.getBuffer(RenderType.entitySolid(ResourceLocation.withDefaultNamespace("textures/entity/bed/" + bed.getColor().getName() + ".png")));
    }
}
