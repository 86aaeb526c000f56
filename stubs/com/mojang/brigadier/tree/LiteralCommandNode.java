// Stand-in for brigadier's command node, and its builder (one class, for literals and arguments alike).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class LiteralCommandNode<S> {
    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    private final String name;
    private final Function<Scanner, ?> type; // parses an argument from the rest of the line; null for a literal
    private final List<LiteralCommandNode<S>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    public LiteralCommandNode(String name, Function<Scanner, ?> type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public LiteralCommandNode<S> then(LiteralCommandNode<S> child) {
        children.add(child);
        return this;
    }

    public LiteralCommandNode<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralCommandNode<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralCommandNode<S> build() {
        return this;
    }

    /** Walks the rest of the line down from this node (a literal child that matches the word first, else an argument child) and runs the last node's command. */
    public int run(Scanner words, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        if (!requirement.test(source)) // as brigadier, a node the source may not use is unknown to it
            throw new CommandSyntaxException("Unknown command");
        if (!words.hasNext() && command != null)
            return command.run(new CommandContext<>(source, arguments));
        for (LiteralCommandNode<S> child : children)
            if (child.type == null && words.hasNext(Pattern.quote(child.name))) {
                words.next();
                return child.run(words, source, arguments);
            }
        // Only the first argument child is tried, with no backtracking; brigadier tries each and
        // keeps the parse that got furthest.
        for (LiteralCommandNode<S> child : children)
            if (child.type != null && words.hasNext()) {
                arguments.put(child.name, child.type.apply(words));
                return child.run(words, source, arguments);
            }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
