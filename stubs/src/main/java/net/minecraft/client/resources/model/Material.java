// Stand-in for Minecraft's Material: a sprite of an atlas. No atlas is stitched, so its buffer is the sprite's own texture's.
package net.minecraft.client.resources.model;

import java.util.function.*;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    public VertexConsumer buffer(MultiBufferSource bufferSource, Function<ResourceLocation, RenderType> renderType) {
        return bufferSource.getBuffer(renderType.apply(ResourceLocation.fromNamespaceAndPath(texture.getNamespace(), "textures/" + texture.getPath() + ".png")));
    }
}
