// Stand-in for Bukkit's static entry to the one running stand-in server.
package org.bukkit;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Player getPlayerExact(String name) {
        // Case-sensitive here; Bukkit's getPlayerExact ignores case.
        return server.players.get(name);
    }

    /** Merged with the scoreboard manager, whose only call here is getMainScoreboard(). */
    public static Server getScoreboardManager() {
        return server;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        return server.commands.dispatch(new CommandSourceStack(sender, server.world.getSpawnLocation(), null), commandLine);
    }
}
