// Stand-in for Brigadier: a command node, built in place, with its children and command.
package com.mojang.brigadier.builder;

import java.util.*;
import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return self(); }
    public T executes(Command<S> command) { this.command = command; return self(); }
    @SuppressWarnings("unchecked") private T self() { return (T) this; }
}
