// Stand-in for Minecraft's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import java.util.*;

import javax.annotation.*;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    /**
     * Starts empty and is filled directly; vanilla builds its map from registered providers on
     * each resource reload.
     */
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    @Nullable
    public BlockEntityRenderer<?> getRenderer(BlockEntityType<?> type) { return renderers.get(type); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        BlockEntityRenderer renderer = getRenderer(blockEntity.getType());
        if (renderer == null) return false;
        renderer.render(blockEntity, 0.0F, poseStack, bufferSource, packedLight, packedOverlay);
        return true;
    }
}
