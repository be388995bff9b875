// Stand-in for Mojang's Brigadier: how an argument is read.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

public interface ArgumentType<T> {
    T parse(StringReader reader) throws CommandSyntaxException;
}
