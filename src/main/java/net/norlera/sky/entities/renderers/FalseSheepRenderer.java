/*
 * Draws the entity with the unchanged vanilla sheep renderer, so it looks just like an ordinary
 * sheep.
 */
package net.norlera.sky.entities.renderers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SheepRenderer;

public class FalseSheepRenderer extends SheepRenderer {
    public FalseSheepRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
