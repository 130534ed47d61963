package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

/**
 * Shows update notes to senders holding bungee.helpop.admin; the cooldowns map is never read here.
 */
public class Commands extends Command implements Listener {

	// The HashMap where the players and time gets stored
	public HashMap<String, Long> cooldowns = new HashMap<>();

	// Get our main class
	public Main plugin;

	// List
	public List<String> input = new ArrayList<>();

	/**
	 * Constructing this registers it as a command and a listener, so it should be built only once
	 * per enable.
	 */
	public Commands(Main plugin) {
		// Get the command
		super("helpopupdate", "bungee.helpop.admin");
		// Where we get our main class from
		this.plugin = plugin;
		// Register main, command and listener
		plugin.getProxy().getPluginManager().registerCommand(plugin, this);
		plugin.getProxy().getPluginManager().registerListener(plugin, this);

	}

	// Execute stuff here
	@SuppressWarnings("deprecation")
	@Override
	public void execute(CommandSender s, String[] args) {
		// Nothing here adds to input, so this check passes for every sender unless another class
		// fills the list.
		if (!input.contains(s.getName())) {
			// Always true because an array length is never negative, so the notes print for any
			// arguments.
			if (args.length >= 0) {
				s.sendMessage(ChatColor.GOLD + "======|| " + ChatColor.GREEN + "Update" + ChatColor.GOLD + " ||======");
				s.sendMessage(ChatColor.RED + "Version: " + ChatColor.AQUA + " 3.3 (ENG)");
				s.sendMessage(ChatColor.RED + "New Version: " + ChatColor.AQUA + " 3.4 (ENG)");
				s.sendMessage(ChatColor.RED + "Adding in the new Version (3.4):");
				s.sendMessage(ChatColor.GREEN + "- " + ChatColor.GRAY + "Any suggestions are welcome!");
				s.sendMessage(ChatColor.GOLD + "====================");
				return;

			}
		}

	}
}
