// Stand-in for Bukkit's RenderType.
package org.bukkit.scoreboard;

public enum RenderType {
    INTEGER
}
