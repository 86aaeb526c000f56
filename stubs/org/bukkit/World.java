// Stand-in for Bukkit's World: the server's one world and its persistent data.
package org.bukkit;

import org.bukkit.persistence.PersistentDataContainer;

public class World {
    private final PersistentDataContainer persistentData = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }
}
