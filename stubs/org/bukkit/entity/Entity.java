// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.block.BlockFace;

public interface Entity {
    BlockFace getFacing();

    UUID getUniqueId();
}
