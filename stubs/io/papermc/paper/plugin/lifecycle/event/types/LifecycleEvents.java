// Stand-in for Paper's lifecycle events (COMMANDS only), each holding its handlers, and their manager.
package io.papermc.paper.plugin.lifecycle.event.types;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.registrar.ReloadableRegistrarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class LifecycleEvents<E> {
    public static final LifecycleEvents<ReloadableRegistrarEvent<Commands>> COMMANDS = new LifecycleEvents<>();

    public final List<Consumer<E>> handlers = new ArrayList<>();

    public static final class Manager {
        public <E> void registerEventHandler(LifecycleEvents<E> type, Consumer<E> handler) {
            // Only records the handler for Server.start to run; nothing ties it to the plugin.
            type.handlers.add(handler);
        }
    }
}
