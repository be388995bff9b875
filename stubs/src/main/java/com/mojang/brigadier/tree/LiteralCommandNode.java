// Stand-in for Mojang's Brigadier: a registered command's top node.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
