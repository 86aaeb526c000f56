// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    /** The console holds every permission. */
    default boolean hasPermission(String name) {
        return true;
    }
}
