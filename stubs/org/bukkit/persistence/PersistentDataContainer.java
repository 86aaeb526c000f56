// Stand-in for Bukkit's PersistentDataContainer, kept in memory.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new HashMap<>();

    public <T> T get(NamespacedKey key, PersistentDataType<T> type) {
        return type.type().cast(values.get(key));
    }

    /**
     * Ignores type, which Bukkit uses to convert the value.
     */
    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value) {
        values.put(key, value);
    }
}
