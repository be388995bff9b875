/*
 * Gives GeckoLib fixed model, texture and animation paths in the fromtheskies namespace, so every
 * Skyboxx instance gets the same three, whatever its type.
 */
package net.norlera.sky.entities.models;

import net.norlera.sky.entities.bases.UwUSkyboxxBase;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkyboxXModel<T extends UwUSkyboxxBase> extends GeoModel<T> {
    @Override
    public ResourceLocation getModelResource(T object) {
        return ResourceLocation.fromNamespaceAndPath("fromtheskies", "geo/skyboxx.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T entity) {
        // SkyboxXRenderer overrides getTextureLocation, so entities drawn through it pick their
        // texture there and not from here.
        return ResourceLocation.fromNamespaceAndPath("fromtheskies", "textures/entity/skyboxx/skyboxx.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return ResourceLocation.fromNamespaceAndPath("fromtheskies", "animations/skyboxx.animation.json");
    }
}
