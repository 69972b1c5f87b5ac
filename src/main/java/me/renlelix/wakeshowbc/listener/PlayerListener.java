/*
 * Remembers, in a static concurrent set of UUIDs, which proxied players have already reached a
 * backend server. Each later ServerConnectedEvent sends that player a one-byte message on
 * WakeShow_server, and disconnecting removes the UUID, so the next login counts as first again.
 */
package me.renlelix.wakeshowbc.listener;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.api.event.ServerConnectedEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class PlayerListener implements Listener {

    private static final Set<UUID> players = ConcurrentHashMap.newKeySet();

    @EventHandler
    public void onConnected(ServerConnectedEvent e) {
        final ProxiedPlayer player = e.getPlayer();

        // The first server connection only registers the player; later switches notify the client
        if (players.contains(player.getUniqueId())) {
            final ByteBuf buffer = Unpooled.buffer();
            // The whole payload is this single byte, 14; getBytes copies the buffer's readable
            // bytes into a one-element array.
            buffer.writeByte(14);
            player.sendData("WakeShow_server", ByteBufUtil.getBytes(buffer));
        } else players.add(player.getUniqueId());
    }

    @EventHandler
    public void onDisconnect(PlayerDisconnectEvent e) {
        players.remove(e.getPlayer().getUniqueId());
    }

}
