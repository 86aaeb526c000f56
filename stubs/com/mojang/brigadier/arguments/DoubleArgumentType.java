// Stand-in for brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public final class DoubleArgumentType {
    public static Function<Scanner, Double> doubleArg() {
        // Bad input throws NumberFormatException, not brigadier's CommandSyntaxException.
        return words -> Double.parseDouble(words.next());
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }
}
