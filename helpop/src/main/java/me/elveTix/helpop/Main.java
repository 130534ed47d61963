/*
 * Bungee plug-in entry point. On enable it loads the config, registers the spam listener only when
 * the config allows it, calls the messages yaml setup and copies the message strings into static
 * fields, then builds the command objects. The command classes read those static strings directly,
 * so loadYaml must run before any command executes. HelpOPReload calls saveDefaultMessage and
 * loadYaml again to refresh them. On disable the config is saved.
 */
package me.elveTix.helpop;

import java.util.logging.Level;

import me.elveTix.helpop.listeners.Config;
import me.elveTix.helpop.listeners.SpamChatListener;
import me.elveTix.helpop.util.YamlGenerator;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin implements Listener {

	
	public static Main main;
	private static Main instance; 
	public static ServerInfo hub;
	
	public static Main plugin;

	private Config config;
	
	public static String helpop_command_line;
	public static String helpop_command_cooldown;
	public static String helpop_version;
	public static String helpop_prefix;
	public static String helpop_received_playermessage;
	public static String helpop_received_playermessage_admin;
	public static String helpop_reload_unknown_command;
	public static String helpop_successfull_reloaded;
	public static ComponentBuilder helpop_help_command;
	
	/**
	 * Package-private; Helpop reads it as the text after the seconds count in its cooldown reply.
	 */
	static String helpop_command_cooldown_seconds;
	

	@Override
	public void onEnable() {
		// plugin is set here, but instance only after loadYaml, so getPlugin() returns null until
		// that point.
		plugin = this;
		config = new Config(this);

		// The config must be loaded before registerEvents, which reads
		// getConfig().BlockSpamming().
		config.loadConfig();
		registerEvents();
		
		new YamlGenerator().saveDefaultMessage();
		
		// Follows saveDefaultMessage, the same order HelpOPReload uses when reloading.
		loadYaml();
		
		instance = this;
		
		// commands
		new Helpop(this);
		// Each constructor registers its own command and listener with the plugin manager, so no
		// reference is kept here.
		new Commands(this);
		new HelpOPReload(this);
		new HelpCommand(this);
		
		getProxy().getLogger().log(Level.INFO, "[Bungee] HelpOP Is Enabled.");
		
		ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "-----------------------");
		
		ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling messages.yml ...");
		
		ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling permissions ...");
		
		ProxyServer.getInstance().getLogger().info(ChatColor.YELLOW + "- " + ChatColor.GREEN + "Enabling commands ...");
		
		ProxyServer.getInstance().getLogger().info(ChatColor.RED + "" + ChatColor.BOLD + "Enabled Bungee HelpOP 3.2 successfully");
		
	}

	@Override
	public void onDisable() {
		getProxy().getLogger().log(Level.INFO, "[Bungee] HelpOP Is Disabled.");
		ProxyServer.getInstance().getLogger().info(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Disabled Bungee HelpOP 3.0 successfully");
		
		// Saves the Config object built in onEnable.
		config.saveConfig();
	}
	
	/**
	 * HelpOPReload uses this to reach the config when it reloads.
	 */
	public static  Main getPlugin() {
		return instance;
	}
	
	public static void loadYaml() {
		
		// Reads the message strings from the messages yaml into the static fields
	
		helpop_command_line = YamlGenerator.message.getString("helpop_command_message"); 
		helpop_prefix = YamlGenerator.message.getString("helpop_prefix");
		helpop_command_cooldown = YamlGenerator.message.getString("helpop_command_cooldown");
		helpop_command_cooldown_seconds = YamlGenerator.message.getString("helpop_command_cooldown_seconds");
		helpop_version = YamlGenerator.message.getString("helpop_version");
		helpop_received_playermessage = YamlGenerator.message.getString("helpop_received_playermessage"); 
		helpop_received_playermessage_admin = YamlGenerator.message.getString("helpop_received_playermessage_admin"); 
		helpop_reload_unknown_command = YamlGenerator.message.getString("helpop_reload_unknown_command");
		helpop_successfull_reloaded = YamlGenerator.message.getString("helpop_successfull_reloaded"); 
		// This is the only message turned into a ComponentBuilder here, with '&' already replaced,
		// so "&aHi" becomes "§aHi". The other strings keep '&', and callers replace it when
		// sending.
		helpop_help_command = new ComponentBuilder(YamlGenerator.message.getString("helpop_help_command").replace("&", "§"));

		
	}
	
	/**
	 * Called by onEnable once the config is loaded; hands the plug-in itself to the listener.
	 */
	private void registerEvents() {
		if (getConfig().BlockSpamming()) {
			getProxy().getPluginManager().registerListener(this, new SpamChatListener(this)); 
		}
		
	} 
	
	public Config getConfig() {
		return config;
	}

	

	
	
}
