package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

public class Helpop extends Command implements Listener  {

	// The HashMap where the players and time gets stored
	public HashMap<String, Long> cooldowns = new HashMap<>();
	
	// Get our main class
	public Main plugin;
	
	// List
	public List<String> input = new ArrayList<>();
	
	/**
	 * Needs bungee.helpop.default; admins are chosen by bungee.helpop.admin when the message is
	 * forwarded.
	 */
	@SuppressWarnings("deprecation")
	public Helpop(Main plugin) {
		// Get the command
		super("helpop", "bungee.helpop.default");
		// Where we get our main class from
		this.plugin = plugin;
		// Register main, command and listener
		plugin.getProxy().getPluginManager().registerCommand(plugin, this);
		plugin.getProxy().getPluginManager().registerListener(plugin, this);
		
		/* 
		 * in the constructor we add the permission (bungee.helpop.default)
		 * and the command in the helpop class
		 */
	}

	
	// Execute stuff here
	@SuppressWarnings({ "deprecation" })
	@Override
	public void execute(CommandSender s, String[] args) {
		// Make a cooldown
		if (!input.contains(s.getName())) { // if player is not in our list

			// Cooldown length in seconds, keyed by sender name and kept only in memory.
			int cooldownTime = 10;

			// first check if the user is even in the hashmap
			if (cooldowns.containsKey(s.getName())) { // if the cd list contains their name

				// Both times are cut to whole seconds, so a use at 12.9s with 10s cooldown makes
				// 22 - now; at 21.0s one second is left.
				long secondsLeft = ((cooldowns.get(s.getName()) / 1000) + cooldownTime) - (System.currentTimeMillis() / 1000);

				if (secondsLeft > 0) {
					// Still cooling down
					s.sendMessage(new ComponentBuilder(Main.helpop_command_cooldown.replace("&", "§") + secondsLeft + " " + Main.helpop_command_cooldown_seconds.replace("&", "§")).create());
					// Returning here keeps the stored time, so repeated tries do not extend the
					// wait.
					return;
				}
			}

			// No cooldown found or expired, store the time of this use
			cooldowns.put(s.getName(), System.currentTimeMillis());

			// An empty helpop only shows usage, and removing the entry means it does not start a
			// cooldown.
			if (args.length == 0) {
				s.sendMessage(new ComponentBuilder(Main.helpop_command_line.replace("&", "§")).create());
				cooldowns.remove(s.getName());
			}
			
			String superArg = "";

			// Joins every argument with a trailing space, so "need help" becomes "need help ".
			if (args.length >= 1) {
				
				for (int i = 0; i < args.length; i++) {
				
					superArg += args[i] + " "; 
				}
				
				s.sendMessage(new ComponentBuilder(Main.helpop_prefix.replace("&", "§") + Main.helpop_received_playermessage.replace("&", "§").replace("%player", s.getName()).replace("%arg", superArg)).create());
			
				for (ProxiedPlayer pl : plugin.getProxy().getPlayers()) {
					if (pl instanceof ProxiedPlayer) {
						if (pl.hasPermission("bungee.helpop.admin")) {
							// %server is the sender's current server, or the sender's name for the console.
							pl.sendMessage(new ComponentBuilder(Main.helpop_prefix.replace("&", "§") + Main.helpop_received_playermessage_admin.replace("&", "§").replace("%server", s instanceof ProxiedPlayer ? ((ProxiedPlayer)s).getServer().getInfo().getName() : s.getName()).replace("%player", s.getName()).replace("%arg", superArg)).create());
						}
					}
				}
				return;
			}
		}
	}
}
