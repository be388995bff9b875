// Stand-in for TBS's ExtendedRegistrate.
package dev.wendigodrip.thebrokenscript.api.registry;

import java.util.function.*;

import com.tterrag.registrate.*;

import dev.wendigodrip.thebrokenscript.api.event.*;
import dev.wendigodrip.thebrokenscript.api.registry.builders.*;

public class ExtendedRegistrate<S extends ExtendedRegistrate<S>> extends AbstractRegistrate<S> {
    public static final Companion Companion = new Companion();

    protected ExtendedRegistrate(String modid) { super(modid); }
    public <T extends BaseEvent> EventBuilder<T> event(String name, Supplier<T> factory) { return new EventBuilder<>(this, name, factory); }

    public static final class Companion {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public ExtendedRegistrate<?> create(String modId) { return new ExtendedRegistrate(modId); }
    }
}
