// Stand-in for Mojang's Brigadier.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super("", null, s -> true); }
}
