/*
 * Builds the e-pardon command, gated by the extraban.e-pardon permission. It takes a single player
 * name as plain text and forwards it, with the source's world and position, to MCPardonProcedure.
 */
package x.cookie.extraban.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;

import x.cookie.extraban.procedures.MCPardonProcedure;

public class EPardon {
    public static LiteralCommandNode<CommandSourceStack> register() {
        return Commands.literal("e-pardon")
                .requires(source -> source.getSender().hasPermission("extraban.e-pardon"))
                .then(Commands.argument("pardonname", StringArgumentType.word())
                        .executes((arguments) -> {

                            Entity entity = arguments.getSource().getExecutor();
                            BlockFace direction = BlockFace.DOWN;
                            if (entity != null) {
                                direction = entity.getFacing();
                            }

                            MCPardonProcedure.execute(arguments.getSource().getLocation().getWorld(),
                                    arguments.getSource().getLocation().x(),
                                    arguments.getSource().getLocation().y(),
                                    arguments.getSource().getLocation().z(), arguments);
                            // Brigadier receives 0 as the result count whatever the procedure did.
                            return 0;
                        })).build();
    }
}
