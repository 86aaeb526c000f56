// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
    BlockFace getFacing();

    UUID getUniqueId();
}
