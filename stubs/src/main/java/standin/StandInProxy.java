/*
 * Stand-in for the BungeeCord proxy, which no registry serves. It loads the plug-in jars of a
 * folder through the API's PluginManager, enables them, and plays typed lines:
 *   join NAME SERVER [PERMISSION ...]   a player connects on SERVER with those permissions
 *   NAME /COMMAND ARGS                  the player runs a command
 *   NAME TEXT                           the player chats
 *   console /COMMAND ARGS               the console runs a command
 *   stop (or the end of the input)      the plug-ins are disabled and the stand-in exits
 * Every message a player or the console receives is printed, led by the receiver's name.
 * Members that HelpOP does not use return nothing.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.UUID;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.Favicon;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ListenerInfo;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class StandInProxy extends ProxyServer implements ProxyConfig {

    private final File pluginsFolder;
    private final Logger logger = Logger.getLogger("Proxy");
    private final ResourceBundle translations = ResourceBundle.getBundle("standin.messages");
    private final Map<String, ProxiedPlayer> players = new LinkedHashMap<>();
    private final CommandSender console = new StandInSender("console", null);
    private final PluginManager pluginManager;

    public StandInProxy(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        this.pluginManager = new PluginManager(this);
    }

    /** Starts the stand-in on the plugins folder named by the first argument (default: plugins). */
    public static void main(String[] args) throws IOException {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandInProxy proxy = new StandInProxy(new File(args.length > 0 ? args[0] : "plugins"));
        ProxyServer.setInstance(proxy);
        proxy.pluginManager.detectPlugins(proxy.pluginsFolder);
        proxy.pluginManager.loadPlugins();
        proxy.pluginManager.enablePlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.trim().isEmpty()) {
                proxy.type(line.trim());
            }
        }
        proxy.stop();
    }

    /** Plays one typed line. */
    public void type(String line) {
        String[] words = line.split(" +", 2);
        String text = words.length > 1 ? words[1] : "";
        if (words[0].equals("join")) {
            String[] join = text.split(" +");
            if (join.length < 2) {
                System.out.println("Usage: join NAME SERVER [PERMISSION ...]");
                return;
            }
            Collection<String> permissions = new HashSet<>(Arrays.asList(join).subList(2, join.length));
            players.put(join[0], new StandInPlayer(join[0], permissions, new StandInServer(join[1])));
            logger.info(join[0] + " joined " + join[1]);
            return;
        }
        if (words[0].equals("console")) {
            if (!text.startsWith("/") || !pluginManager.dispatchCommand(console, text.substring(1))) {
                System.out.println("console: no proxy command takes " + text);
            }
            return;
        }
        ProxiedPlayer player = players.get(words[0]);
        if (player == null) {
            System.out.println("No player named " + words[0] + " is online");
            return;
        }
        ChatEvent chat = pluginManager.callEvent(new ChatEvent(player, player.getServer(), text));
        if (chat.isCancelled()) {
            return;
        }
        if (chat.isCommand()) {
            if (!pluginManager.dispatchCommand(player, chat.getMessage().substring(1))) {
                System.out.println(player.getName() + " " + chat.getMessage() + ": no proxy command takes it, it goes on to the server "
                        + player.getServer().getInfo().getName());
            }
            return;
        }
        for (ProxiedPlayer receiver : players.values()) {
            // Uncancelled chat is printed to every joined player, sender included; BungeeCord
            // instead forwards it to the player's server.
            receiver.sendMessage("<" + player.getName() + "> " + chat.getMessage());
        }
    }

    @Override
    public void stop() {
        // Only calls onDisable of each plug-in; BungeeCord's stop also disconnects the players and
        // shuts the proxy down.
        for (Plugin plugin : pluginManager.getPlugins()) {
            plugin.onDisable();
        }
    }

    @Override
    public String getTranslation(String name, Object... args) {
        return MessageFormat.format(translations.getString(name), args);
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Collection<ProxiedPlayer> getPlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public CommandSender getConsole() {
        return console;
    }

    @Override
    public File getPluginsFolder() {
        return pluginsFolder;
    }

    @Override
    public Collection<String> getDisabledCommands() {
        return Collections.emptyList();
    }

    @Override
    public ProxyConfig getConfig() {
        return this;
    }

    @Override
    public boolean isLogCommands() {
        return false;
    }

    // Members that HelpOP does not use

    @Override public String getName() { return null; }
    @Override public String getVersion() { return null; }
    /**
     * Null for every name here, unlike BungeeCord, which returns the online player of that name.
     */
    @Override public ProxiedPlayer getPlayer(String name) { return null; }
    @Override public ProxiedPlayer getPlayer(UUID uuid) { return null; }
    @Override public Map<String, ServerInfo> getServers() { return null; }
    @Override public ServerInfo getServerInfo(String name) { return null; }
    @Override public ConfigurationAdapter getConfigurationAdapter() { return null; }
    @Override public void setConfigurationAdapter(ConfigurationAdapter adapter) { }
    @Override public ReconnectHandler getReconnectHandler() { return null; }
    @Override public void setReconnectHandler(ReconnectHandler handler) { }
    @Override public void stop(String reason) { }
    @Override public void registerChannel(String channel) { }
    @Override public void unregisterChannel(String channel) { }
    @Override public Collection<String> getChannels() { return null; }
    @Override public String getGameVersion() { return null; }
    @Override public int getProtocolVersion() { return 0; }
    @Override public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return null; }
    @Override public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return null; }
    /**
     * Null here, while BungeeCord gives a scheduler, so a plug-in that schedules a task would
     * fail.
     */
    @Override public TaskScheduler getScheduler() { return null; }
    /**
     * Zero even with players joined; BungeeCord counts the connected players.
     */
    @Override public int getOnlineCount() { return 0; }
    /**
     * Does nothing here, while BungeeCord sends the message to every player.
     */
    @Override public void broadcast(String message) { }
    @Override public void broadcast(BaseComponent... message) { }
    @Override public void broadcast(BaseComponent message) { }
    @Override public Collection<ProxiedPlayer> matchPlayer(String match) { return null; }
    @Override public Title createTitle() { return null; }
    @Override public int getTimeout() { return 0; }
    @Override public String getUuid() { return null; }
    @Override public Collection<ListenerInfo> getListeners() { return null; }
    @Override public boolean isOnlineMode() { return false; }
    @Override public int getRemotePingCache() { return 0; }
    @Override public int getPlayerLimit() { return 0; }
    @Override public int getServerConnectTimeout() { return 0; }
    @Override public int getRemotePingTimeout() { return 0; }
    @Override public int getThrottle() { return 0; }
    @Override public boolean isIpForward() { return false; }
    @Override public String getFavicon() { return null; }
    @Override public Favicon getFaviconObject() { return null; }
}
