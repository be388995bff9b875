// Stand-in for NeoForge's ModelFile: a model, by location.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) { super(location); }
    }
}
