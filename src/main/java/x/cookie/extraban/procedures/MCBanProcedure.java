/*
 * Bans the player picked by the e-ban selector for a number of hours with the given reason. It
 * then gives that player a score of 1 in a banplayers objective on their scoreboard, creating the
 * objective if needed. The join and leave hooks test that score, and MCPardonProcedure resets it.
 */
package x.cookie.extraban.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.argument.SignedMessageResolver;
import io.papermc.paper.command.brigadier.argument.resolvers.selector.PlayerSelectorArgumentResolver;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ExecutionException;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Criteria;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.RenderType;
import org.bukkit.scoreboard.Scoreboard;

public class MCBanProcedure {
    public static void execute(CommandContext<CommandSourceStack> arguments) {
        // If the selector fails to resolve, the helper returns null, the pattern test fails and
        // nothing happens.
        if (commandParameterEntity(arguments, "banname") instanceof Player _playerTarget) {
            // The hours value is cast to int, dropping the fraction: 2.9 becomes 2 hours and 0.5
            // becomes 0.
            _playerTarget.ban(commandParameterMessage(arguments, "banreason"), Duration.of((int) DoubleArgumentType.getDouble(arguments, "bantime"), ChronoUnit.HOURS), "ExtraBanPlugin");
            Scoreboard scoreboard = _playerTarget.getScoreboard();
            Objective objective = scoreboard.getObjective("banplayers");
            if (objective == null) {
                // 如果记分板不存在，则创建一个新的记分板
                objective = scoreboard.registerNewObjective("banplayers", Criteria.DUMMY, "banplayers", RenderType.INTEGER);
            }
            // The entry is keyed by the account name.
            objective.getScore(_playerTarget.getName()).setScore(1);
        }
    }

    private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            // Only the first resolved player is used, even if the selector matches several.
            return arguments.getArgument(parameter, PlayerSelectorArgumentResolver.class).resolve(arguments.getSource()).getFirst();
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String commandParameterMessage(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            // Waits for the signed message; on failure the reason becomes an empty string.
            return arguments.getArgument(parameter, SignedMessageResolver.class).resolveSignedMessage(parameter, arguments).get().message();
        } catch (CommandSyntaxException | InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "";
        }
    }
}
