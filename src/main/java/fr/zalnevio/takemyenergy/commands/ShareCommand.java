/*
 * Handles /share for players: it requires exactly three arguments (type, target name, amount),
 * checks the matching permission and that the target is online, parses the amount, then hands off
 * to Health or Food, which do the remaining checks and messages. A first argument other than
 * health or food sends nothing.
 */
package fr.zalnevio.takemyenergy.commands;

import fr.zalnevio.takemyenergy.enums.StringEnums;
import fr.zalnevio.takemyenergy.utils.Food;
import fr.zalnevio.takemyenergy.utils.Health;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShareCommand implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			// Together these bounds accept only exactly three arguments.
			if(args.length > 2 && args.length <= 3) {
				Player p = (Player) sender;
				// Looked up before the type is known; null when no online player matches, which
				// each branch checks before sharing.
				Player t = Bukkit.getServer().getPlayer(args[1]);
				
				if(args[0].equalsIgnoreCase("health")) {
					if(sender.hasPermission("tme.share.health")) {
						if(t != null) {
							try {
								// parseDouble also accepts text such as "NaN", so Health must
								// reject that value itself.
								Health.shareHealth(p, t, Double.parseDouble(args[2]));
							} catch (NumberFormatException e) {
								sender.sendMessage(StringEnums.PLUGIN.getString() + "§cPlease use /share [health/food] <target> <amount>");
							}
						}else {
							sender.sendMessage(StringEnums.PLUGIN.getString() + "§cThis player doesn't exist !");
						}
					}else {
						sender.sendMessage(StringEnums.PLUGIN.getString() + "§cYou don't have the permission to do that !");
					}
				}
				
				if(args[0].equalsIgnoreCase("food")) {
					if(sender.hasPermission("tme.share.food")) {
						if(t != null) {
							try {
								// Decimal amounts like "2.5" fail parseInt and fall into the usage
								// message.
								Food.shareFood(p, t, Integer.parseInt(args[2]));
							} catch (NumberFormatException e) {
								sender.sendMessage(StringEnums.PLUGIN.getString() + "§cPlease use /share [health/food] <target> <amount>");
							}
						}else {
							sender.sendMessage(StringEnums.PLUGIN.getString() + "§cThis player doesn't exist !");
						}
					}else {
						sender.sendMessage(StringEnums.PLUGIN.getString() + "§cYou don't have the permission to do that !");
					}
				}
				
			}else {
				sender.sendMessage(StringEnums.PLUGIN.getString() + "§cPlease use /share [health/food] <target> <amount>");
			}
		}else {
			sender.sendMessage(StringEnums.PLUGIN.getString() + "§cOnly player can use this command !");
		}
		
		// Returned on every path, so Bukkit also shows the command's declared usage after these
		// messages.
		return false;
	}

}
