// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Holds no yaw or pitch, unlike Bukkit's.
 */
public record Location(World getWorld, double x, double y, double z) {
    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
