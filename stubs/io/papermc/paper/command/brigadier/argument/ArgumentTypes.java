// Stand-in for Paper's ArgumentTypes.
package io.papermc.paper.command.brigadier.argument;

import io.papermc.paper.command.brigadier.argument.resolvers.selector.PlayerSelectorArgumentResolver;

import java.util.Scanner;
import java.util.function.Function;

public final class ArgumentTypes {
    public static Function<Scanner, PlayerSelectorArgumentResolver> player() {
        // Takes one name only; Paper's also parses selectors such as @p.
        return words -> new PlayerSelectorArgumentResolver(words.next());
    }

    /** Takes the rest of the line. */
    public static Function<Scanner, SignedMessageResolver> signedMessage() {
        return words -> new SignedMessageResolver(words.nextLine().trim());
    }
}
