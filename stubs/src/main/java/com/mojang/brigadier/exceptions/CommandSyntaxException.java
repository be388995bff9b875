// Stand-in for Mojang's Brigadier: a command that can't be parsed or run, with Brigadier's wording and position.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, StringReader at) {
        super(message);
        this.input = at == null ? null : at.getString();
        this.cursor = at == null ? 0 : at.getCursor();
    }

    @Override
    public String getMessage() {
        if (input == null) return super.getMessage();
        return super.getMessage() + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
    }
}
