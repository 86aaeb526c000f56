/*
 * Builds the set subcommand. It takes one word naming the hook and a signed message holding the
 * command text, then passes the source's world and the context to BanSetProcedure, which stores
 * the text.
 */
package x.cookie.extraban.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.command.brigadier.argument.ArgumentTypes;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;

import x.cookie.extraban.procedures.BanSetProcedure;

public class EBanSet {
    public static LiteralCommandNode<CommandSourceStack> register() {
        return Commands.literal("set")
                .then(Commands.argument("setsettings", StringArgumentType.word()).then(Commands.argument("setcommands", ArgumentTypes.signedMessage())
                        .executes((arguments) -> {

                            Entity entity = arguments.getSource().getExecutor();
                            BlockFace direction = BlockFace.DOWN;
                            if (entity != null) {
                                direction = entity.getFacing();
                            }


                            // The world comes from the source location, so the setting lands in
                            // that world's data container.
                            BanSetProcedure.execute(arguments.getSource().getLocation().getWorld(), arguments);
                            return 0;
                        })))
                .build();
    }
}
