// Stand-in for Paper's CommandSourceStack: who runs a command, where, and as which entity (null for the console).
package io.papermc.paper.command.brigadier;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;

public record CommandSourceStack(CommandSender getSender, Location getLocation, Entity getExecutor) {
}
