// Stand-in for Mojang's VertexConsumer. No vertices are drawn: a model part drawn into it is handed over whole.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.*;

public interface VertexConsumer {
    void drawPart(ModelLayerLocation layer);
}
