/*
 * Registers the two plugin messaging channels on the proxy at startup and installs the player
 * listener that sends on one of them; shutdown does nothing.
 */
package me.renlelix.wakeshowbc;

import me.renlelix.wakeshowbc.listener.PlayerListener;

import net.md_5.bungee.api.plugin.Plugin;

public final class WakeShowBC extends Plugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        this.getProxy().registerChannel("WakeShow_client"); // 收发客户端
        this.getProxy().registerChannel("WakeShow_server"); // 收发服务器
        this.getProxy().getPluginManager().registerListener(this, new PlayerListener());
    }

    @Override
    public void onDisable() {
    }
}
