// Stand-in for Mojang's Brigadier: the command dispatcher. Words are read one by one down the tree: a literal child by name,
// else the first argument child that reads the word; children whose requirement fails for the source are invisible.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
        // This stub returns a fresh empty node and keeps the builder as the root. Brigadier
        // returns the built node that it adds to the tree.
        return new LiteralCommandNode<>();
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = null;
        List<ArgumentBuilder<S, ?>> children = roots;
        while (reader.canRead()) {
            if (node != null) reader.skip();
            int start = reader.getCursor();
            CommandSyntaxException error = null;
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : children) {
                if (!child.requirement.test(source)) continue;
                reader.setCursor(start);
                try {
                    Object value = child.read(reader);
                    if (value == null) continue;
                    if (child instanceof RequiredArgumentBuilder<?, ?> argument) arguments.put(argument.getName(), value);
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
            if (next == null) {
                reader.setCursor(start);
                if (error != null) throw error;
                throw new CommandSyntaxException(node == null ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
            }
            node = next;
            children = next.children;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
