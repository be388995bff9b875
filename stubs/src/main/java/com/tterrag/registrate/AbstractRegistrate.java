// Stand-in for Registrate's AbstractRegistrate.
package com.tterrag.registrate;

import java.util.*;

import net.minecraft.network.chat.*;
import net.neoforged.bus.api.*;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private final String modid;
    private final Map<String, String> rawLang = new LinkedHashMap<>();

    protected AbstractRegistrate(String modid) { this.modid = modid; }

    public String getModid() { return modid; }

    public MutableComponent addRawLang(String key, String value) {
        rawLang.put(key, value);
        return Component.literal(value);
    }

    public Map<String, String> getRawLang() { return rawLang; }
    // Events are registered at once here, so nothing waits for the mod bus.
    @SuppressWarnings("unchecked")
    public S registerEventListeners(IEventBus bus) { return (S) this; }
}
