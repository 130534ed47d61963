/*
 * Acts as the plugin entry point: enabling it loads the config, registers the spam listener when
 * the config asks for it, writes and reads the messages file, and then creates the two command
 * objects, which register themselves. Message templates are copied into static fields so the
 * command classes can read them without a plugin reference; these fields stay null until loadYaml
 * runs.
 */
package me.elveTix.helpop;

import java.util.logging.Level;

import me.elveTix.helpop.listeners.Config;
import me.elveTix.helpop.listeners.SpamChatListener;
import me.elveTix.helpop.util.YamlGenerator;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;

public class Main  extends Plugin implements Listener
{
  public static Main main;
  private static Main instance;
  public static  ServerInfo hub;
  public static Main plugin;
  private Config config;
  public static String helpop_command_line;
  public static String helpop_command_cooldown;
  public static String helpop_version;
  public static String helpop_prefix;
  public static String helpop_received_playermessage;
  public static String helpop_received_playermessage_admin;
  /**
   * Package-private rather than public, yet Helpop reads it directly because both classes share a
   * package.
   */
  static String helpop_command_cooldown_seconds;
  
  public void onEnable()
  {
	// The static plugin field is set before anything else, while instance is only set further
	// down, after the messages are loaded.
	plugin = this;
	this.config = new Config(this);
	// Config is loaded first and the spam listener registered, then the default messages file is
	// written and read, so the static message fields are set before any command exists.
	this.config.loadConfig();
	registerEvents();
    YamlGenerator yg = new YamlGenerator();
    yg.saveDefaultMessage();
    loadYaml();
    // getPlugin returns null until this line has run.
    instance = this;
    // Both command constructors register themselves with the plugin manager, so no field keeps
    // them; they are built after loadYaml, so the templates are filled before either command can
    // run.
    new Helpop(this);
    new Commands(this);
    getProxy().getLogger().log(Level.INFO, "[Bungee] HelpOP Is Enabled.");
    ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "-----------------------");
    ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling messages.yml ...");
    ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling permissions ...");
    ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling commands ...");
    ProxyServer.getInstance().getLogger().info(ChatColor.RED + "" + ChatColor.BOLD + "Enabled Bungee HelpOP 3.2 successfully");
    
  }
  public void onDisable() {
	getProxy().getLogger().log(Level.INFO, "[Bungee] HelpOP Is Disabled.");
    ProxyServer.getInstance().getLogger().info(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Disabled Bungee HelpOP 3.0 successfully");
    // Saves through the Config object created in onEnable.
    this.config.saveConfig();
  }
  
  public static Main getPlugin() {
	    return instance;
	  }
  /**
   * Reads from YamlGenerator.message, so a call to saveDefaultMessage or some other load of that
   * file has to come first. The commands read these fields on every send, so calling this again
   * makes the new text apply to the next message.
   */
  public static void loadYaml()
  {
	    helpop_command_line = YamlGenerator.message.getString("helpop_command_message");
	    helpop_prefix = YamlGenerator.message.getString("helpop_prefix");
	    helpop_command_cooldown = YamlGenerator.message.getString("helpop_command_cooldown");
	    helpop_command_cooldown_seconds = YamlGenerator.message.getString("helpop_command_cooldown_seconds");
	    helpop_version = YamlGenerator.message.getString("helpop_version");
	    helpop_received_playermessage = YamlGenerator.message.getString("helpop_received_playermessage");
	    helpop_received_playermessage_admin = YamlGenerator.message.getString("helpop_received_playermessage_admin");
	  }
   /**
    * The spam listener is registered only when the config enables spam blocking; it receives the
    * plug-in itself.
    */
   private void registerEvents() {
	// Reads the config field, so this can only run after onEnable has assigned and loaded it.
	if(getConfig().BlockSpamming())
    {
	getProxy().getPluginManager().registerListener(this, new SpamChatListener(this));
    }
  }
 /**
  * Returns null before onEnable has created the Config.
  */
 public Config getConfig()
  {
    return this.config;
  }
}
