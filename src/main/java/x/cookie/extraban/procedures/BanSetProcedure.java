/*
 * Saves a console command text into the given world's persistent data under the extraban
 * namespace. The word enter selects the EnterCommand key and leave selects LeaveCommand;
 * BanEnterProcedure and BanLeaveProcedure later read those keys. Any other word is ignored and
 * nothing is stored.
 */
package x.cookie.extraban.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.argument.SignedMessageResolver;

import java.util.concurrent.ExecutionException;

import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataType;

public class BanSetProcedure {
    public static void execute(World world, CommandContext<CommandSourceStack> arguments) {
        if (world == null)
            return;
        if (StringArgumentType.getString(arguments, "setsettings").equals("enter")) {
            // Setting a key again overwrites the command stored before.
            world.getPersistentDataContainer().set(new NamespacedKey("extraban", "EnterCommand"), PersistentDataType.STRING, commandParameterMessage(arguments, "setcommands"));
        } else if (StringArgumentType.getString(arguments, "setsettings").equals("leave")) {
            world.getPersistentDataContainer().set(new NamespacedKey("extraban", "LeaveCommand"), PersistentDataType.STRING, commandParameterMessage(arguments, "setcommands"));
        }
    }

    /**
     * Blocks on the future until the signed message resolves, then returns its plain text. On
     * failure it prints the trace and returns an empty string, which is then what gets stored.
     */
    private static String commandParameterMessage(CommandContext<CommandSourceStack> arguments, String parameter) {
        try {
            return arguments.getArgument(parameter, SignedMessageResolver.class).resolveSignedMessage(parameter, arguments).get().message();
        } catch (CommandSyntaxException | InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "";
        }
    }
}
