// Stand-in for Bukkit's NamespacedKey, equal by both parts.
package org.bukkit;

public record NamespacedKey(String namespace, String key) {
}
