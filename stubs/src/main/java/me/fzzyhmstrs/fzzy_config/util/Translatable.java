// Stand-in for fzzy_config's Translatable.
package me.fzzyhmstrs.fzzy_config.util;

import java.lang.annotation.*;

public interface Translatable {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Name {
        String value();
    }
}
