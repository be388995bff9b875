// Stand-in for fzzy_config's Comment.
package me.fzzyhmstrs.fzzy_config.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Comment {
    String value();
}
