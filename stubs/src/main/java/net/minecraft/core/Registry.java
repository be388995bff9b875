// Stand-in for Minecraft's Registry: ids to values, with holders.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import javax.annotation.*;

import net.minecraft.resources.*;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable
    ResourceLocation getKey(T value);

    @Nullable
    T get(@Nullable ResourceLocation name);

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    Holder.Reference<T> wrapAsHolder(T value);

    Set<ResourceLocation> keySet();

    Holder.Reference<T> register(ResourceKey<T> key, T value);

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
    }

    default Stream<T> stream() { return keySet().stream().map(this::get); }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        registry.register(ResourceKey.create(registry.key(), name), value);
        return value;
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
        return registry.register(ResourceKey.create(registry.key(), name), value);
    }
}
