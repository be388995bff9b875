// Stand-in for Minecraft's RegistrySetBuilder: runs each bootstrap, in order, into a registry of its own. A lookup of a
// registry the builder doesn't fill (vanilla's features, say) gives holders known by key only.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceLocation, Registry<?>> build() {
        Map<ResourceLocation, Registry<?>> built = new LinkedHashMap<>();
        for (Entry entry : entries) {
            MappedRegistry registry = new MappedRegistry(entry.key());
            built.put(entry.key().location(), registry);
            entry.bootstrap().run(new BootstrapContext() {
                @Override
                public Holder.Reference register(ResourceKey key, Object value) { return registry.register(key, value); }

                @Override
                public HolderGetter lookup(ResourceKey registryKey) {
                    Registry<?> other = built.get(registryKey.location());
                    return other != null ? key -> other.getHolder((ResourceKey) key) : key -> Optional.of(new Holder.Reference<>((ResourceKey) key, null));
                }
            });
        }
        return built;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
