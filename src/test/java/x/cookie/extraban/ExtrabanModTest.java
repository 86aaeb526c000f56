/*
 * Starts a fresh test server before each test with System.out captured, then drives the plug-in
 * through console lines such as join, quit and e-ban. Each test checks the printed lines or the
 * state the server keeps: its ban list, the banplayers objective of the main scoreboard and the
 * strings saved in the world's persistent data.
 */
package x.cookie.extraban;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.time.Instant;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The commands and listeners, typed as console lines into the stand-in server that loads the plug-in from plugin.yml. */
class ExtrabanModTest {
    /**
     * The enter and leave tests expect {bannedplayername} to be replaced by this value, so the
     * placeholder takes the marked player's UUID rather than the name.
     */
    private static final String ALEX = "36532b5e-c442-3dbb-a24c-c7e55d0f979a"; // Alex's offline-mode UUID
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Redirected before Server.start so the "Enabled ExtraBan" line it prints lands in the
        // capture; autoflush writes each println straight into the buffer.
        System.setOut(new PrintStream(out, true));
        // Each test gets a new server, which replaces Bukkit's static one, so bans, players,
        // scores and saved commands never carry over.
        server = Server.start();
    }

    @AfterEach
    void restoreOut() {
        System.setOut(stdout);
    }

    /** Runs the lines as the console; returns what the server printed. */
    private String console(String... lines) {
        out.reset();
        for (String line : lines)
            Bukkit.dispatchCommand(server.getConsoleSender(), line);
        return out.toString();
    }

    private String saved(String key) {
        return server.world.getPersistentDataContainer().get(new NamespacedKey("extraban", key), PersistentDataType.STRING);
    }

    private void setCommandsAndMarkAlex() {
        // A zero-hour ban sets the expiry to the current instant, and join admits a player unless
        // the expiry is after now, so Alex ends up marked yet can rejoin at once.
        console("e-ban set enter say {bannedplayername} is back", "e-ban set leave say {bannedplayername} left", "join Alex", "e-ban Alex 0 spam");
    }

    @Test
    void startEnablesThePluginWithItsCommands() {
        assertTrue(out.toString().startsWith("Enabled ExtraBan"));
        assertNotNull(ExtrabanMod.INSTANCE);
        // The dispatcher gives "Unknown or incomplete command" for a registered root that cannot
        // run bare, while an unregistered root gives "Unknown command", so this shows both roots
        // exist.
        assertEquals("Unknown or incomplete command: e-ban\nUnknown or incomplete command: e-pardon\n", console("e-ban", "e-pardon"));
    }

    @Test
    void banKicksRefusesTheJoinAndMarksThePlayer() {
        assertEquals("Steve joined the game\nSteve was kicked: griefing\nSteve lost connection: You are banned from this server. Reason: griefing\n",
                console("join Steve", "e-ban Steve 2 griefing", "join Steve"));
        Server.BanEntry ban = server.bans.get("Steve");
        assertEquals("griefing", ban.reason());
        assertEquals("ExtraBanPlugin", ban.source());
        // Two hours is 120 minutes; toMinutes truncates, so a few elapsed milliseconds give 119,
        // which the delta of 1 allows.
        assertEquals(120, Duration.between(Instant.now(), ban.expiration()).toMinutes(), 1);
        assertEquals(1, server.scoreboard.getObjective("banplayers").getScore("Steve").getScore());
    }

    @Test
    void setSavesEnterAndLeaveCommandsAndOnlyThose() {
        console("e-ban set enter say {bannedplayername} is back", "e-ban set leave say {bannedplayername} left", "e-ban set other say x", "join Steve", "e-ban Steve 2 griefing");
        assertEquals("say {bannedplayername} is back", saved("EnterCommand"));
        assertEquals("say {bannedplayername} left", saved("LeaveCommand"));
        assertNotNull(server.bans.get("Steve"));
    }

    @Test
    void enterCommandRunsWhenAMarkedPlayerJoins() {
        setCommandsAndMarkAlex();
        assertEquals("Alex joined the game\n[Server] " + ALEX + " is back\nBob joined the game\n", console("join Alex", "join Bob"));
    }

    @Test
    void leaveCommandRunsWhenAMarkedPlayerLeaves() {
        setCommandsAndMarkAlex();
        console("join Alex", "join Bob");
        assertEquals("Alex left the game\n[Server] " + ALEX + " left\nBob left the game\n", console("quit Alex", "quit Bob"));
    }

    @Test
    void pardonRemovesTheBanAndClearsTheMark() {
        console("join Alex", "e-ban Alex 2 spam");
        assertEquals("Unbanned Alex\n", console("e-pardon Alex"));
        assertNull(server.bans.get("Alex"));
        assertEquals(0, server.scoreboard.getObjective("banplayers").getScore("Alex").getScore());
    }

    @Test
    void aPlayerMayNotBanSetOrPardon() {
        console("join Steve", "e-ban Steve 2 griefing", "join Bob");
        for (String line : new String[] {"e-ban Bob 2 x", "e-ban set enter x", "e-pardon Steve"})
            Bukkit.dispatchCommand(Bukkit.getPlayerExact("Bob"), line);
        assertNull(server.bans.get("Bob"));
        assertNull(saved("EnterCommand"));
        assertNotNull(server.bans.get("Steve"));
    }

    @Test
    void targetNotOnlineChangesNothing() {
        // Empty output means a missing target is handled without an exception reaching dispatch,
        // which would print its message with the line.
        assertEquals("", console("e-ban Nobody 2 x"));
        assertTrue(server.bans.isEmpty());
        assertNull(server.scoreboard.getObjective("banplayers"));
    }
}
