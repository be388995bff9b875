/*
 * Renders every Skyboxx variant with the shared GeckoLib model and picks a texture for each
 * entity. A flag in the entity's synced data is checked first and selects a special texture.
 * Otherwise a static map keyed by entity type decides, and any type not in the map gets the plain
 * texture. The chosen texture is drawn with a translucent render type.
 */
package net.norlera.sky.entities.renderers;

import dev.wendigodrip.thebrokenscript.api.entity.base.UwuableMonster;

import java.util.HashMap;
import java.util.Map;

import net.norlera.sky.entities.bases.UwUSkyboxxBase;
import net.norlera.sky.entities.models.SkyboxXModel;
import net.norlera.sky.registry.FTSEntities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SkyboxXRenderer<T extends UwUSkyboxxBase> extends GeoEntityRenderer<T> {

    private static final Map<EntityType<?>, ResourceLocation> TEXTURE_MAP = new HashMap<>();
    private static final ResourceLocation UWU_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "fromtheskies",
            "textures/entity/skyboxx/skyboxx_uwu.png"
    );
    private static final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "fromtheskies",
            "textures/entity/skyboxx/skyboxx.png"
    );

    static {
        // The registry holders are resolved when the class loads, so this renderer class must not
        // load before the entity types are registered. The angered flying type and the ground type
        // both map to the enraged texture.
        TEXTURE_MAP.put(FTSEntities.SKYBOXX_FLYING.get(), DEFAULT_TEXTURE);
        TEXTURE_MAP.put(FTSEntities.SKYBOXX_FLYING_ANGERED.get(),
                ResourceLocation.fromNamespaceAndPath("fromtheskies",
                        "textures/entity/skyboxx/skyboxx_enraged.png"));
        TEXTURE_MAP.put(FTSEntities.SKYBOXX_GROUND.get(),
                ResourceLocation.fromNamespaceAndPath("fromtheskies",
                        "textures/entity/skyboxx/skyboxx_enraged.png"));
    }

    public SkyboxXRenderer(EntityRendererProvider.Context context) {
        super(context, new SkyboxXModel<>());
        this.shadowRadius = 0.5f;
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        // The synced flag takes priority over the type map, so any variant with the flag set shows
        // the same texture.
        if (entity.getEntityData().get(UwuableMonster.Companion.getUWU())) {
            return UWU_TEXTURE;
        }
        return TEXTURE_MAP.getOrDefault(entity.getType(), DEFAULT_TEXTURE);
    }

    @Override
    public RenderType getRenderType(T entity, ResourceLocation texture,
                                    @Nullable MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored and the texture is chosen again, so the flag check above
        // also applies here. The translucent type lets partly transparent texture pixels blend.
        return RenderType.entityTranslucent(getTextureLocation(entity));
    }
}
