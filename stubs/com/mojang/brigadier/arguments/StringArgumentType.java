// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public final class StringArgumentType {
    public static Function<Scanner, String> word() {
        // Takes any non-space run; brigadier's word allows fewer characters.
        return Scanner::next;
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
