// Stand-in for Bukkit's Objective and its Score.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no name, criteria or display name, which Bukkit's Objective reports.
 */
public class Objective {
    public interface Score {
        int getScore();

        void setScore(int score);
    }

    private final Map<String, Integer> scores = new HashMap<>();

    public Score getScore(String entry) {
        return new Score() {
            public int getScore() {
                return scores.getOrDefault(entry, 0);
            }

            public void setScore(int score) {
                scores.put(entry, score);
            }
        };
    }
}
