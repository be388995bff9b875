// Stand-in for NeoForge's ConfiguredModel.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

public record ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
    public static Builder<?> builder() { return new Builder<>(); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (uvLock) json.addProperty("uvlock", true);
        return json;
    }

    public static class Builder<T> {
        private ModelFile model;

        public Builder<T> modelFile(ModelFile model) { this.model = model; return this; }
        public ConfiguredModel[] build() { return new ConfiguredModel[]{new ConfiguredModel(model, 0, 0, false)}; }
    }
}
