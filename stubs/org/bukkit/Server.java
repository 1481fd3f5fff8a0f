// Stand-in for Bukkit's Server and a Minecraft server's console (no world, no network): see the README.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final CommandSender console = new CommandSender("console", Arrays.asList());
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = JavaPlugin.load(pluginsFolder);
		plugin.onEnable();
	}

	/**
	 * This does an exact, case-sensitive lookup and gives null when the name is absent. Bukkit's
	 * getPlayer also matches a case-insensitive name prefix among online players.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Double.parseDouble(words[2]), Integer.parseInt(words[3]),
					Arrays.asList(words).subList(4, words.length)));
		} else if (words.length > 1 && words[1].equals("share")) {
			CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			plugin.getCommand("share").execute(sender, "share", Arrays.copyOfRange(words, 2, words.length));
		}
		for (Player player : players.values()) {
			System.out.println(player.getDisplayName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel());
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.run(input.nextLine());
		}
		server.stop();
	}

}
