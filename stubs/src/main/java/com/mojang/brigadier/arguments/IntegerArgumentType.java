// Stand-in for Mojang's Brigadier: the integer argument, checked against its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) { this.minimum = minimum; this.maximum = maximum; }
    /**
     * This stub has only this two-bound factory, while Brigadier also offers integer() and
     * integer(min).
     */
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int result = reader.readInt();
        if (result >= minimum && result <= maximum) return result;
        reader.setCursor(start);
        throw new CommandSyntaxException("Integer must not be " + (result < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + result, reader);
    }
}
