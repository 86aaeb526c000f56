// Stand-in for Bukkit's Scoreboard: the server's main scoreboard.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();

    public Objective getObjective(String name) {
        return objectives.get(name);
    }

    public Objective registerNewObjective(String name, Criteria criteria, String displayName, RenderType renderType) {
        Objective objective = new Objective();
        // A taken name is replaced here; Bukkit throws IllegalArgumentException.
        objectives.put(name, objective);
        return objective;
    }
}
