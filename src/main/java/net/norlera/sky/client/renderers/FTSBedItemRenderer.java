/*
 * Draws bed items by building a bed block entity for the item's block and passing it to the block
 * entity renderer, so the item looks like the bed. Stacks whose item is not a BlockItem draw
 * nothing.
 */
package net.norlera.sky.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.norlera.sky.blocks.entities.FTSBedBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws a bed item as its bed: a bed block entity of the item's block goes through the block entity renderer.
 */
public class FTSBedItemRenderer extends BlockEntityWithoutLevelRenderer {
    public FTSBedItemRenderer() {
        // Reads the dispatcher and entity models from the running client, so this can only be
        // built once the client exists.
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (stack.getItem() instanceof BlockItem item) {
            // A new block entity has no level, which sends FTSBedRenderer down its item branch and
            // draws both halves facing south.
            Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(new FTSBedBlockEntity(BlockPos.ZERO, item.getBlock().defaultBlockState()),
                    poseStack, bufferSource, packedLight, packedOverlay);
        }
    }
}
