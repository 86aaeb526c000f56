// Stand-in for brigadier's CommandContext: the source and the parsed arguments of one run.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (!clazz.isInstance(value))
            throw new IllegalArgumentException("No such argument '" + name + "' of type " + clazz.getSimpleName());
        return clazz.cast(value);
    }
}
