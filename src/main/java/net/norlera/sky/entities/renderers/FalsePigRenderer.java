/*
 * Draws the entity with the unchanged vanilla pig renderer, so it looks just like an ordinary pig.
 */
package net.norlera.sky.entities.renderers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;

public class FalsePigRenderer extends PigRenderer {
    public FalsePigRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
