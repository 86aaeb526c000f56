/*
 * Builds the e-ban Brigadier tree. It has a set branch taken from EBanSet, and a path that takes a
 * player selector, a numeric duration and a signed reason, then hands the whole context to
 * MCBanProcedure. The sender needs the extraban.e-ban permission for either branch.
 */
package x.cookie.extraban.commands;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.command.brigadier.argument.ArgumentTypes;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;

import x.cookie.extraban.procedures.MCBanProcedure;

public class EBan {
    public static LiteralCommandNode<CommandSourceStack> register() {
        // Because the set branch hangs under this node, this permission check also gates e-ban
        // set.
        return Commands.literal("e-ban")
                .requires(source -> source.getSender().hasPermission("extraban.e-ban"))
                .then(EBanSet.register())
                .then(Commands.argument("banname",
                        ArgumentTypes.player()).then(Commands.argument("bantime", DoubleArgumentType.doubleArg())
                        .then(Commands.argument("banreason", ArgumentTypes.signedMessage())
                                .executes((arguments) -> {

                                    Entity entity = arguments.getSource().getExecutor();
                                    BlockFace direction = BlockFace.DOWN;
                                    if (entity != null) {
                                        direction = entity.getFacing();
                                    }


                                    // The procedure reads all three arguments back by name, so the
                                    // names declared above must stay in step with it.
                                    MCBanProcedure.execute(arguments);
                                    return 0;
                                }))))
                .build();
    }
}
