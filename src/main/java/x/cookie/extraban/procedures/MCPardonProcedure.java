/*
 * Lifts a ban by running the vanilla pardon command from the console with the typed name. It then
 * sets that name's banplayers score to 0 on the main scoreboard, so the join and leave hooks no
 * longer fire for it.
 */
package x.cookie.extraban.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.scoreboard.Criteria;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.RenderType;
import org.bukkit.scoreboard.Scoreboard;

import x.cookie.extraban.ExtrabanMod;

public class MCPardonProcedure {
    public static void execute(World world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
        if (world == null)
            return;
        String _playerName = StringArgumentType.getString(arguments, "pardonname"); // a banned player is offline
        Bukkit.dispatchCommand(ExtrabanMod.INSTANCE.getServer().getConsoleSender(), "pardon " + _playerName);
        Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
        Objective objective = scoreboard.getObjective("banplayers");
        if (objective == null) {
            // 如果记分板不存在，则创建一个新的记分板
            objective = scoreboard.registerNewObjective("banplayers", Criteria.DUMMY, "banplayers", RenderType.INTEGER);
        }
        // The score is keyed by the typed name, so only an entry with exactly that name is
        // cleared.
        objective.getScore(_playerName).setScore(0);
    }
}
