// Stand-in for TBS's EventBuilder.
package dev.wendigodrip.thebrokenscript.api.registry.builders;

import java.util.function.*;

import com.tterrag.registrate.*;

import dev.wendigodrip.thebrokenscript.api.event.*;

import net.minecraft.resources.*;

public class EventBuilder<T extends BaseEvent> {
    private final AbstractRegistrate<?> owner;
    private final String name;
    private final Supplier<T> factory;

    public EventBuilder(AbstractRegistrate<?> owner, String name, Supplier<T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    public T register() {
        T event = factory.get();
        TBSEvents.EVENTS.put(ResourceLocation.fromNamespaceAndPath(owner.getModid(), name), event);
        owner.addRawLang("event." + owner.getModid() + "." + name, name.replace('_', ' '));
        return event;
    }
}
