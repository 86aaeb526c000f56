// Stand-in for the Paper server: one world, the main scoreboard, the ban list, the players, and the start that loads the plug-in.
package org.bukkit;

import com.mojang.brigadier.arguments.StringArgumentType;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.registrar.ReloadableRegistrarEvent;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.InputStream;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.function.Consumer;
import java.util.function.Function;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Server {
    /** An entry of the ban list, kept by player name. */
    public record BanEntry(String reason, Instant expiration, String source) {
    }

    public final World world = new World();
    public final Scoreboard scoreboard = new Scoreboard();
    public final Map<String, BanEntry> bans = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    final Commands commands = new Commands();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> System.out.println(message);

    public CommandSender getConsoleSender() {
        return console;
    }

    public Scoreboard getMainScoreboard() {
        return scoreboard;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Makes the server with its own commands, loads and enables the plug-in that plugin.yml names, and fires COMMANDS. */
    public static Server start() throws Exception {
        Server server = Bukkit.server = new Server();
        server.hostCommand("join", StringArgumentType.word(), server::join);
        server.hostCommand("quit", StringArgumentType.word(), name -> server.leave(name, " left the game"));
        server.hostCommand("pardon", StringArgumentType.word(), name -> System.out.println(server.bans.remove(name) == null ? "Nothing changed. The player isn't banned" : "Unbanned " + name));
        server.hostCommand("say", words -> words.nextLine().trim(), message -> System.out.println("[Server] " + message));
        Properties description = new Properties(); // plugin.yml's flat "key: value" lines
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description.load(in);
        }
        // plugin.yml is read as Properties, so only flat key: value lines are understood, whereas
        // Bukkit parses it as YAML with nested and list values.
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        LifecycleEvents.COMMANDS.handlers.clear();
        plugin.onEnable();
        // COMMANDS fires once, right after onEnable; Paper fires it again on a reload.
        LifecycleEvents.COMMANDS.handlers.forEach(handler -> handler.accept(new ReloadableRegistrarEvent<>(server.commands)));
        System.out.println("Enabled " + description.getProperty("name"));
        return server;
    }

    private void hostCommand(String name, Function<Scanner, String> type, Consumer<String> action) {
        commands.register(Commands.literal(name).then(Commands.argument("argument", type).executes(context -> {
            action.accept(context.getArgument("argument", String.class));
            return 1;
        })).build());
    }

    /** A player connects: refused while an unexpired ban stands. */
    private void join(String name) {
        BanEntry ban = bans.get(name);
        if (ban != null && ban.expiration().isAfter(Instant.now())) {
            System.out.println(name + " lost connection: You are banned from this server. Reason: " + ban.reason());
            return;
        }
        Player player = new Player(name, this);
        players.put(name, player);
        System.out.println(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** An online player goes offline. */
    public void leave(String name, String message) {
        Player player = players.remove(name);
        if (player == null) {
            System.out.println("No player was found");
            return;
        }
        System.out.println(name + message);
        pluginManager.callEvent(new PlayerQuitEvent(player));
    }

    /** Reads console lines from standard input and runs each as the console. */
    public static void main(String[] args) throws Exception {
        Server server = start();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine())
            Bukkit.dispatchCommand(server.getConsoleSender(), input.nextLine());
    }
}
