// Stands in for the BungeeCord proxy: loads the plug-ins in the folder given first through the API's
// PluginManager, then connects each named player to a server ("-Name" disconnects him).
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.*;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Calls not stubbed on the mocked proxy return null, empty or zero, unlike on a running BungeeCord
 * server.
 */
public class Proxy {

    public static void main(String[] args) {
        final ProxyServer proxy = mock(ProxyServer.class);
        when(proxy.getLogger()).thenReturn(Logger.getGlobal());
        ProxyServer.setInstance(proxy);
        final PluginManager manager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(manager);
        doAnswer(a -> print("channel " + a.getArgument(0))).when(proxy).registerChannel(any());
        manager.detectPlugins(new File(args[0]));
        manager.loadPlugins();
        manager.enablePlugins();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            final String name = arg.replace("-", "");
            final ProxiedPlayer player = mock(ProxiedPlayer.class);
            when(player.getUniqueId()).thenReturn(UUID.nameUUIDFromBytes(name.getBytes()));
            doAnswer(a -> print(name + " " + a.getArgument(0) + " " + Arrays.toString((byte[]) a.getArgument(1))))
                    .when(player).sendData(any(), any());
            // ServerConnectedEvent gets a null server here, unlike a real connection.
            manager.callEvent(arg.startsWith("-") ? new PlayerDisconnectEvent(player) : new ServerConnectedEvent(player, null));
        }
    }

    private static Object print(String line) {
        System.out.println(line);
        return null;
    }
}
