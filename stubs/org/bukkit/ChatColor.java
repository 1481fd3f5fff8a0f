// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {

	GREEN;

	@Override
	public String toString() {
		return "§a";
	}

}
