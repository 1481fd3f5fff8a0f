// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private double health;
	private int foodLevel;

	public Player(String name, double health, int foodLevel, Collection<String> permissions) {
		super(name, permissions);
		this.health = health;
		this.foodLevel = foodLevel;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is kept here; Bukkit rejects health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public String getDisplayName() {
		return name;
	}

}
