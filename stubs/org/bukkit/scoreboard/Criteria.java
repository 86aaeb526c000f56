// Stand-in for Bukkit's Criteria.
package org.bukkit.scoreboard;

public enum Criteria {
    DUMMY
}
