/*
 * Enables the plug-in: it keeps itself in the static INSTANCE, registers its commands through
 * ExtrabanModCommands, then adds BanEnterProcedure and BanLeaveProcedure as listeners with the
 * server's plugin manager.
 */
package x.cookie.extraban;

import org.bukkit.plugin.java.JavaPlugin;

import x.cookie.extraban.init.ExtrabanModCommands;
import x.cookie.extraban.procedures.BanEnterProcedure;
import x.cookie.extraban.procedures.BanLeaveProcedure;

public class ExtrabanMod extends JavaPlugin {
    public static ExtrabanMod INSTANCE;

    @Override
    public void onEnable() {
        INSTANCE = this;
        ExtrabanModCommands.register(this);
        getServer().getPluginManager().registerEvents(new BanEnterProcedure(), this);
        getServer().getPluginManager().registerEvents(new BanLeaveProcedure(), this);
    }
}
