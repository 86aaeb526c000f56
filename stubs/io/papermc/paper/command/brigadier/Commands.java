// Stand-in for Paper's Commands registrar and brigadier's dispatcher: the server's command tree.
package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;

public class Commands {
    private final Map<String, LiteralCommandNode<CommandSourceStack>> roots = new HashMap<>();

    public static LiteralCommandNode<CommandSourceStack> literal(String name) {
        return new LiteralCommandNode<>(name, null);
    }

    public static <T> LiteralCommandNode<CommandSourceStack> argument(String name, Function<Scanner, T> type) {
        return new LiteralCommandNode<>(name, type);
    }

    /** Adds a root command; a root registered again under a taken name replaces the old one. */
    public void register(LiteralCommandNode<CommandSourceStack> node) {
        roots.put(node.getName(), node);
    }

    /** Runs a line through the tree; what fails is told to the sender. */
    public boolean dispatch(CommandSourceStack source, String line) {
        Scanner words = new Scanner(line);
        try {
            LiteralCommandNode<CommandSourceStack> root = roots.get(words.hasNext() ? words.next() : "");
            if (root == null)
                throw new CommandSyntaxException("Unknown command");
            root.run(words, source, new HashMap<>());
            return true;
        } catch (Exception e) {
            source.getSender().sendMessage(e.getMessage() + ": " + line);
            return false;
        }
    }
}
