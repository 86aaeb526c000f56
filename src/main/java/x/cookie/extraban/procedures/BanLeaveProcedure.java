/*
 * Mirrors the join hook for quits: it reads the LeaveCommand text from the player's world and runs
 * it as the console, but only when the player's banplayers score is 1. The event-free overload
 * lets other code trigger the same check with just a world and an entity.
 */
package x.cookie.extraban.procedures;

import java.util.Objects;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import x.cookie.extraban.ExtrabanMod;

public class BanLeaveProcedure implements Listener {
    @EventHandler
    public void onPlayerLoggedOut(PlayerQuitEvent event) {
        execute(event, event.getPlayer().getWorld(), event.getPlayer().getLocation().getX(), event.getPlayer().getLocation().getY(), event.getPlayer().getLocation().getZ(), event.getPlayer());
    }

    public static void execute(World world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, World world, double x, double y, double z, Entity entity) {
        if (world == null || entity == null)
            return;
        // 仅对记分板中标记为已封禁的玩家执行保存的指令
        if (!Objects.requireNonNullElse(world.getPersistentDataContainer().get(new NamespacedKey("extraban", "LeaveCommand"), PersistentDataType.STRING), "\"\"").equals("")) {
            // A score of 1 is written only by MCBanProcedure, so players never banned through
            // e-ban skip the command.
            if (getEntityScore("banplayers", entity) == 1) {
                // Each quote character is removed before dispatch, and every {bannedplayername} is
                // replaced with the UUID, not the display name.
                Bukkit.dispatchCommand(ExtrabanMod.INSTANCE.getServer().getConsoleSender(),

                        Objects.requireNonNullElse(world.getPersistentDataContainer().get(new NamespacedKey("extraban", "LeaveCommand"), PersistentDataType.STRING), "\"\"").replace("\"", "")
                                .replace("{bannedplayername}", entity.getUniqueId().toString()));
            }


        }
    }

    /**
     * Returns 0 for entities that are not players or when the objective does not exist on that
     * player's scoreboard.
     */
    private static int getEntityScore(String score, Entity entity) {
        if (entity instanceof Player player) {
            Scoreboard scoreboard = player.getScoreboard();
            Objective objective = scoreboard.getObjective(score);
            if (objective != null) {
                return objective.getScore(player.getPlayerListName()).getScore();
            }
        }
        return 0; // 返回默认值
    }
}
