/*
 * Draws the entity with the unchanged vanilla cow renderer, so it looks just like an ordinary cow.
 */
package net.norlera.sky.entities.renderers;

import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FalseCowRenderer extends CowRenderer {
    public FalseCowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
