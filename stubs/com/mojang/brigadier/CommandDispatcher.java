// Stand-in for Brigadier: holds the command trees and runs a command word by word.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    /** Each word matches a literal child first, else the argument child; the last node's command runs. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.split(" ")) {
            node = null;
            for (ArgumentBuilder<S, ?> child : children) if (child instanceof LiteralArgumentBuilder<?> l && l.literal.equals(word)) node = child;
            for (ArgumentBuilder<S, ?> child : children) {
                if (node == null && child instanceof RequiredArgumentBuilder<?, ?> argument) { arguments.put(argument.name, argument.type.parse(word)); node = child; }
            }
            if (node == null) throw new CommandSyntaxException("Unknown command: " + input);
            children = node.children;
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
