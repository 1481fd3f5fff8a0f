// Stand-in for Bukkit's API: a sender whose messages are printed on the console.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {

	protected final String name;
	private final Collection<String> permissions;

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

}
