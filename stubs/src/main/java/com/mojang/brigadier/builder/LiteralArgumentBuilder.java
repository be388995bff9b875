// Stand-in for Mojang's Brigadier: the builder of a fixed-word node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.*;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    @Override
    public LiteralCommandNode<S> build() { return withChildren(new LiteralCommandNode<>(literal, command, requirement)); }
}
