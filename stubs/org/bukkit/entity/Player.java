// Stand-in for Bukkit's Player: an online player of the stand-in server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements Entity {
    private final String name;
    private final Server server;

    public Player(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    public String getPlayerListName() {
        return name;
    }

    /** The offline-mode UUID, made from the name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public World getWorld() {
        return server.world;
    }

    public Location getLocation() {
        // Always the spawn (0, 64, 0); a Bukkit player reports where they stand.
        return server.world.getSpawnLocation();
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /** The stand-in has no operators: a player holds no permission. */
    public boolean hasPermission(String permission) {
        return false;
    }

    public BlockFace getFacing() {
        return BlockFace.NORTH;
    }

    public Scoreboard getScoreboard() {
        return server.scoreboard;
    }

    /** Adds or replaces the player's ban entry, then kicks the player. */
    public void ban(String reason, Duration duration, String source) {
        server.bans.put(name, new Server.BanEntry(reason, Instant.now().plus(duration), source));
        server.leave(name, " was kicked: " + reason);
    }
}
