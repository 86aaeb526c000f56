// Stand-in for Paper's player selector: a name, resolved to the online player of that name.
package io.papermc.paper.command.brigadier.argument.resolvers.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public record PlayerSelectorArgumentResolver(String name) {
    public List<Player> resolve(CommandSourceStack source) throws CommandSyntaxException {
        Player player = Bukkit.getPlayerExact(name);
        if (player == null)
            throw new CommandSyntaxException("No player was found");
        return List.of(player);
    }
}
