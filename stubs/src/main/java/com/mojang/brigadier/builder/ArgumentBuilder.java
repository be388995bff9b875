// Stand-in for Mojang's Brigadier: a node of the command tree; the builders serve as the tree itself.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;

    public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }

    @SuppressWarnings("unchecked")
    private T getThis() { return (T) this; }

    // Reads this node's word: null when a literal doesn't match; an argument that can't be read throws.
    public abstract Object read(StringReader reader) throws CommandSyntaxException;
}
