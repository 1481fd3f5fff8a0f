/*
 * Transfers health between two players with ordered checks: invalid amount, giver's health,
 * target's missing health, MaxHealthShareable, then self-target. Only when every check passes are
 * both health values changed and both players told.
 */
package fr.zalnevio.takemyenergy.utils;

import fr.zalnevio.takemyenergy.TakeMyEnergy;
import fr.zalnevio.takemyenergy.enums.StringEnums;

import org.bukkit.entity.Player;

public class Health {

	private static TakeMyEnergy plugin = TakeMyEnergy.getPl();

	public static void shareHealth(Player player, Player target, double amount) {

		double phealth = player.getHealth();
		double thealth = target.getHealth();
		double pmaxhealth = player.getMaxHealth();
		double tmaxhealth = target.getMaxHealth();
		double neededhealth = tmaxhealth - thealth;
		double maxshareable = plugin.getConfig().getDouble("MaxHealthShareable");

		// NaN must be caught here since every comparison with NaN is false, so it would pass all
		// checks below.
		if (Double.isNaN(amount) || amount < 0) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cThe amount can't be negative !");
			return;
		}

		// Using >= keeps the giver alive: with 10 health, 10 is rejected while 9.5 leaves 0.5.
		if (amount > pmaxhealth || amount >= phealth) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou don't have enought health to do that !");
			return;
		}

		// neededhealth caps the gift at what the target lacks: max 20 and health 14 allow at most
		// 6, so the new health never exceeds the maximum.
		if (amount > tmaxhealth || amount > neededhealth) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't share more what he need !");
			return;
		}

		if (amount > maxshareable) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't exceed the maximum health shareable : " + maxshareable);
			return;
		}

		if (target == player) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't share your own health !");
			return;
		}

		// Both values were read before any change, so the order of these updates does not affect
		// the amounts.
		player.setHealth(phealth - amount);
		player.sendMessage(StringEnums.PLUGIN.getString() + "§aYou have share " + amount + " health with " + target.getDisplayName());

		target.setHealth(thealth + amount);
		target.sendMessage(StringEnums.PLUGIN.getString() + "§a" + player.getDisplayName() + " have share " + amount + " health with you");

	}

}
