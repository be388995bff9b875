// Stand-in for GeckoLib's GeoRenderer.
package software.bernie.geckolib.renderer;

import javax.annotation.*;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

import software.bernie.geckolib.animatable.*;

public interface GeoRenderer<T extends GeoAnimatable> {
    default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return RenderType.entityCutoutNoCull(texture);
    }
}
