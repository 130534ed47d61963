/*
 * Stand-in for a game server behind the BungeeCord proxy: a player's connection to it and its
 * info, which only names it. Members that HelpOP does not use return nothing.
 */
package standin;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;

import net.md_5.bungee.api.Callback;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ServerPing;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;

public class StandInServer implements Server, ServerInfo {

    private final String name;

    public StandInServer(String name) {
        this.name = name;
    }

    @Override
    public ServerInfo getInfo() {
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    // Members that HelpOP does not use

    @Override public InetSocketAddress getAddress() { return null; }
    @Override public SocketAddress getSocketAddress() { return null; }
    /**
     * Null here, where BungeeCord gives the players on that server.
     */
    @Override public Collection<ProxiedPlayer> getPlayers() { return null; }
    @Override public String getMotd() { return null; }
    @Override public boolean isRestricted() { return false; }
    @Override public String getPermission() { return null; }
    /**
     * False here, while BungeeCord lets anyone reach a server that is not restricted.
     */
    @Override public boolean canAccess(CommandSender sender) { return false; }
    @Override public void sendData(String channel, byte[] data) { }
    @Override public boolean sendData(String channel, byte[] data, boolean queue) { return false; }
    @Override public void ping(Callback<ServerPing> callback) { }
    @Override public void disconnect(String reason) { }
    @Override public void disconnect(BaseComponent... reason) { }
    @Override public void disconnect(BaseComponent reason) { }
    @Override public boolean isConnected() { return false; }
    @Override public Unsafe unsafe() { return null; }
}
