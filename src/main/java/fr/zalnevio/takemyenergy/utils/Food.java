/*
 * Moves food points from one player to another, messaging the giver and stopping at the first
 * failed check: negative amount, more than the giver has, pushing the target above 20, more than
 * MaxFoodShareable, or sharing with oneself.
 */
package fr.zalnevio.takemyenergy.utils;

import fr.zalnevio.takemyenergy.TakeMyEnergy;
import fr.zalnevio.takemyenergy.enums.StringEnums;

import org.bukkit.entity.Player;

public class Food {

	/**
	 * Captured once when the class is first loaded, which happens during a share after onEnable
	 * has set the instance.
	 */
	private static TakeMyEnergy plugin = TakeMyEnergy.getPl();

	public static void shareFood(Player player, Player target, int amount) {

		int pfood = player.getFoodLevel();
		int tfood = target.getFoodLevel();
		// Read as a double although the default is the integer 10; the int amount is widened for
		// the comparison.
		double maxshareable = plugin.getConfig().getDouble("MaxFoodShareable");

		if(amount < 0) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cThe amount can't be negative !");
			return;
		}

		// An amount equal to pfood is allowed, leaving the giver at 0.
		if(amount > pfood) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou don't have enought food to do that !");
			return;
		}
		
		// Example: target at 15 receiving 6 gives 21, so it is rejected; 5 is accepted.
		if(tfood + amount > 20) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't share more what he need !");
			return;
		}

		if (amount > maxshareable) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't exceed the maximum food shareable : " + maxshareable);
			return;
		}
		
		if(target == player) {
			player.sendMessage(StringEnums.PLUGIN.getString() + "§cYou can't share your own food !");
			return;
		}
		
		player.setFoodLevel(pfood - amount);
		player.sendMessage(StringEnums.PLUGIN.getString() + "§aYou have share " + amount + " food with " + target.getDisplayName());
		
		target.setFoodLevel(tfood + amount);
		target.sendMessage(StringEnums.PLUGIN.getString() + "§a" + player.getDisplayName() + " have share " + amount + " food with you");
		
	}
	
}
