// Stand-in for Mojang's Brigadier: the command dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

import java.util.*;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> p = parse(root, new StringReader(input), source, new Parse<>(Map.of(), root, null, List.of()));
        if (p.reader.canRead() && p.errors.size() == 1) throw p.errors.get(0);
        if (p.reader.canRead() && p.node != root) throw error("Incorrect argument for command", p.reader);
        if (p.reader.canRead() || p.node.getCommand() == null) throw error("Unknown or incomplete command, see below for error", p.reader);
        return p.node.getCommand().run(new CommandContext<>(source, input, p.args));
    }

    // Where one branch of the parse stopped: what it read, the last node matched, and the errors that stopped it.
    private record Parse<S>(Map<String, Object> args, CommandNode<S> node, StringReader reader, List<CommandSyntaxException> errors) {
        int rank() { return (reader.canRead() ? 2 : 0) + (errors.isEmpty() ? 0 : 1); }
    }

    private Parse<S> parse(CommandNode<S> node, StringReader in, S source, Parse<S> soFar) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        Parse<S> best = null;
        for (CommandNode<S> child : node.getRelevantNodes(in)) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(in.getString());
            reader.setCursor(in.getCursor() + (child instanceof LiteralCommandNode ? child.getName().length() : 0));
            Map<String, Object> args = new HashMap<>(soFar.args);
            try {
                if (child instanceof ArgumentCommandNode<S, ?> argument) args.put(child.getName(), argument.getType().parse(reader));
                if (reader.canRead() && reader.peek() != ' ') throw error("Expected whitespace to end one argument, but found trailing data", reader);
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Parse<S> result = new Parse<>(args, child, reader, List.of());
            if (reader.canRead(2)) { reader.skip(); result = parse(child, reader, source, result); }
            // As Brigadier does: prefer a branch that read all the input, then one without errors.
            if (best == null || result.rank() < best.rank()) best = result;
        }
        return best != null ? best : new Parse<>(soFar.args, soFar.node, in, errors);
    }

    private static CommandSyntaxException error(String message, StringReader reader) {
        return new SimpleCommandExceptionType(new LiteralMessage(message)).createWithContext(reader);
    }
}
