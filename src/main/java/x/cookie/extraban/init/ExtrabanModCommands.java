/*
 * Registers the e-ban and e-pardon command trees with Paper during the COMMANDS lifecycle event;
 * set reaches the server through the e-ban tree, not by a registration of its own.
 */
package x.cookie.extraban.init;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.plugin.java.JavaPlugin;

import x.cookie.extraban.commands.EBan;
import x.cookie.extraban.commands.EPardon;

/**
 * 指令类型的东西，统一从这里注册
 */

public class ExtrabanModCommands {
    public static void register(JavaPlugin plugin) {
        plugin.getLifecycleManager().registerEventHandler(LifecycleEvents.COMMANDS, (event) -> {
            event.registrar().register(EBan.register());
            event.registrar().register(EPardon.register());
        });
    }
}
