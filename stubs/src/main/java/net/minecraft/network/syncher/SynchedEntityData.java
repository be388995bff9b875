// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private final Map<Integer, Object> values = new HashMap<>();

    public <T> void define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data key " + key.id());
        return (T) values.get(key.id());
    }

    /**
     * Only stores the value, whereas Minecraft's set also marks a changed value dirty and notifies
     * the entity.
     */
    public <T> void set(EntityDataAccessor<T> key, T value) { get(key); values.put(key.id(), value); }
}
