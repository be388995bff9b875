package net.norlera.sky.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.norlera.sky.blocks.entities.FTSBedBlockEntity;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

/**
 * Draws a From the Skies bed from its block entity as a vanilla bed of the entity's colour: a placed block draws its half, turned
 * to its facing; an item (no level) draws both halves.
 */
public class FTSBedRenderer implements BlockEntityRenderer<FTSBedBlockEntity> {
    private final ModelPart headRoot;
    private final ModelPart footRoot;

    public FTSBedRenderer(BlockEntityRendererProvider.Context context) {
        headRoot = context.bakeLayer(ModelLayers.BED_HEAD);
        footRoot = context.bakeLayer(ModelLayers.BED_FOOT);
    }

    @Override
    public void render(FTSBedBlockEntity bed, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        VertexConsumer buffer = Sheets.BED_TEXTURES[bed.getColor().getId()].buffer(bufferSource, RenderType::entitySolid);
        if (bed.getLevel() != null) {
            BlockState state = bed.getBlockState();
            ModelPart half = state.getValue(BedBlock.PART) == BedPart.HEAD ? headRoot : footRoot;
            renderPiece(poseStack, buffer, half, state.getValue(BedBlock.FACING), packedLight, packedOverlay, false);
        } else {
            renderPiece(poseStack, buffer, headRoot, Direction.SOUTH, packedLight, packedOverlay, false);
            renderPiece(poseStack, buffer, footRoot, Direction.SOUTH, packedLight, packedOverlay, true);
        }
    }

    private static void renderPiece(PoseStack poseStack, VertexConsumer buffer, ModelPart part, Direction facing, int packedLight, int packedOverlay, boolean foot) {
        poseStack.pushPose();
        // The bed model stands upright: lay it flat at mattress height, then turn it about the block's centre to the facing.
        poseStack.translate(0.0F, 0.5625F, foot ? -1.0F : 0.0F);
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
        poseStack.translate(0.5F, 0.5F, 0.5F);
        poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F + facing.toYRot()));
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        part.render(poseStack, buffer, packedLight, packedOverlay);
        poseStack.popPose();
    }
}
