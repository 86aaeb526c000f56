// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public LifecycleEvents.Manager getLifecycleManager() {
        // A fresh manager each call, unlike the plugin's own in Paper.
        return new LifecycleEvents.Manager();
    }
}
