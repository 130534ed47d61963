package me.elveTix.helpop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.elveTix.helpop.util.YamlGenerator;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Listener;

public class HelpOPReload extends Command implements Listener{

	/*
	 * The hashmap with key-val pair we store the user and time on
	 * This is meant for the cooldown object
	 */
	public HashMap<String, Long> cooldowns = new HashMap<>();

	// Get our main class
	public Main plugin;

	// List
	public List<String> input = new ArrayList<>();

	/**
	 * Constructing this registers the command under helpopreload with the alias horl; build it
	 * once per enable.
	 */
	@SuppressWarnings("deprecation")
	public HelpOPReload(Main plugin) {
		// Get the command
		super("helpopreload", "bungee.helpop.admin", "horl");
		// Where we get our main class from
		this.plugin = plugin;
		// Register main, command and listener
		plugin.getProxy().getPluginManager().registerCommand(plugin, this);
		plugin.getProxy().getPluginManager().registerListener(plugin, this);

		/*
		 * in the constructor we add the permission (bungee.helpop.admin)
		 * and the command with the aliases: horl
		 */
	}

	// Execute stuff here
	@SuppressWarnings("deprecation")
	@Override
	public void execute(CommandSender s, String[] args) {

		// Nothing in this class adds names to input, so the check passes unless another class
		// fills the list.
		if (!input.contains(s.getName())) { // if player is not in our list

			// always reload, whatever arguments are given

			if (args.length >= 0) {
				// Prefix and message come from the yaml loaded before this reload, so a changed
				// prefix only shows on the next use.
				s.sendMessage(
						Main.helpop_prefix.replace("&", "§") + Main.helpop_successfull_reloaded.replace("&", "§"));
				// Reload the config
				Main.getPlugin().getConfig().reloadConfig();
				// load yaml
				new YamlGenerator().saveDefaultMessage();
				// Refreshes the static message fields from YamlGenerator.message; reloading the
				// config alone does not change them.
				Main.loadYaml();
			}
			// Extra arguments still reload first, then add this notice; more than ten arguments
			// get no notice at all.
			if (args.length == 1) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 2) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 3) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 4) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 5) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 6) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 7) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 8) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 9) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}
			if (args.length == 10) {
				s.sendMessage(Main.helpop_reload_unknown_command.replace("&", "§"));
			}

		}

	}
}
