package x.cookie.extraban.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.argument.resolvers.selector.PlayerSelectorArgumentResolver;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Criteria;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.RenderType;
import org.bukkit.scoreboard.Scoreboard;

import x.cookie.extraban.ExtrabanMod;

public class MCPardonProcedure {
    public static void execute(World world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
        if (world == null)
            return;
        if (commandParameterEntity(arguments, "pardonname") instanceof Player _playerTarget) {
            Bukkit.dispatchCommand(ExtrabanMod.INSTANCE.getServer().getConsoleSender(), "pardon " + _playerTarget.getName());
            Scoreboard scoreboard = _playerTarget.getScoreboard();
            Objective objective = scoreboard.getObjective("banplayers");
            if (objective == null) {
                // 如果记分板不存在，则创建一个新的记分板
                objective = scoreboard.registerNewObjective("banplayers", Criteria.DUMMY, "banplayers", RenderType.INTEGER);
            }
            objective.getScore(_playerTarget.getName()).setScore(0);
        }
    }

    private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            return arguments.getArgument(parameter, PlayerSelectorArgumentResolver.class).resolve(arguments.getSource()).getFirst();
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
