// Stand-in for Minecraft's ModelPart: no geometry is loaded; drawn, it hands its layer to the buffer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    private final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) { this.layer = layer; }
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { buffer.drawPart(layer); }
}
