// Stand-in for Minecraft's ModelLayers: the bed's two layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public class ModelLayers {
    public static final ModelLayerLocation BED_HEAD = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("bed_head"), "main");
    public static final ModelLayerLocation BED_FOOT = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("bed_foot"), "main");
}
