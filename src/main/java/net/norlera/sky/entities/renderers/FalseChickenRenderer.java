/*
 * Draws the entity with the unchanged vanilla chicken renderer, so it looks just like an ordinary
 * chicken.
 */
package net.norlera.sky.entities.renderers;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FalseChickenRenderer extends ChickenRenderer {
    public FalseChickenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
