/*
 * Stand-in for a player connected to the BungeeCord proxy: a name, the permissions it holds and
 * the server it is on. Members that HelpOP does not use return nothing.
 */
package standin;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.Callback;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.ServerConnectRequest;
import net.md_5.bungee.api.SkinConfiguration;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.PendingConnection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.score.Scoreboard;

public class StandInPlayer extends StandInSender implements ProxiedPlayer {

    private final Server server;

    public StandInPlayer(String name, Collection<String> permissions, Server server) {
        super(name, permissions);
        this.server = server;
    }

    @Override
    public Server getServer() {
        return server;
    }

    // Members that HelpOP does not use

    @Override public String getDisplayName() { return null; }
    @Override public void setDisplayName(String name) { }
    /**
     * Messages with a chat position are dropped here, unlike BungeeCord, which shows them to the
     * player; only the plain sendMessage forms print.
     */
    @Override public void sendMessage(ChatMessageType position, BaseComponent... message) { }
    @Override public void sendMessage(ChatMessageType position, BaseComponent message) { }
    @Override public void sendMessage(UUID sender, BaseComponent... message) { }
    @Override public void sendMessage(UUID sender, BaseComponent message) { }
    @Override public void connect(ServerInfo target) { }
    @Override public void connect(ServerInfo target, ServerConnectEvent.Reason reason) { }
    @Override public void connect(ServerInfo target, Callback<Boolean> callback) { }
    @Override public void connect(ServerInfo target, Callback<Boolean> callback, ServerConnectEvent.Reason reason) { }
    @Override public void connect(ServerConnectRequest request) { }
    @Override public int getPing() { return 0; }
    @Override public void sendData(String channel, byte[] data) { }
    @Override public PendingConnection getPendingConnection() { return null; }
    @Override public void chat(String message) { }
    @Override public ServerInfo getReconnectServer() { return null; }
    @Override public void setReconnectServer(ServerInfo server) { }
    @Override public String getUUID() { return null; }
    /**
     * Always null here, while BungeeCord gives each connected player a UUID.
     */
    @Override public UUID getUniqueId() { return null; }
    @Override public Locale getLocale() { return null; }
    @Override public byte getViewDistance() { return 0; }
    @Override public ChatMode getChatMode() { return null; }
    @Override public boolean hasChatColors() { return false; }
    @Override public SkinConfiguration getSkinParts() { return null; }
    @Override public MainHand getMainHand() { return null; }
    @Override public void setTabHeader(BaseComponent header, BaseComponent footer) { }
    @Override public void setTabHeader(BaseComponent[] header, BaseComponent[] footer) { }
    @Override public void resetTabHeader() { }
    @Override public void sendTitle(Title title) { }
    @Override public boolean isForgeUser() { return false; }
    @Override public Map<String, String> getModList() { return null; }
    @Override public Scoreboard getScoreboard() { return null; }
    @Override public InetSocketAddress getAddress() { return null; }
    @Override public SocketAddress getSocketAddress() { return null; }
    @Override public void disconnect(String reason) { }
    @Override public void disconnect(BaseComponent... reason) { }
    @Override public void disconnect(BaseComponent reason) { }
    /**
     * False here even after join, while BungeeCord reports true for a player still online.
     */
    @Override public boolean isConnected() { return false; }
    @Override public Unsafe unsafe() { return null; }
}
