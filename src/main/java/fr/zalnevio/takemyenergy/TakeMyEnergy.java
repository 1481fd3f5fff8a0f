/*
 * Plugin entry point: on enable it stores itself in a static field, registers the share command,
 * then writes default sharing limits into the config. The static field is read by CommandRegister,
 * Food and Health, so it must be set before they are first used.
 */
package fr.zalnevio.takemyenergy;

import fr.zalnevio.takemyenergy.enums.StringEnums;
import fr.zalnevio.takemyenergy.utils.CommandRegister;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class TakeMyEnergy extends JavaPlugin {
	
	public static TakeMyEnergy plugin;

	@Override
	public void onEnable() {
		// Set first because CommandRegister reads getPl() in a field initializer during the next
		// line's construction.
		plugin = this;
		super.onEnable();
		CommandRegister cr = new CommandRegister(this);
		cr.registerCommands();
		this.loadConfig();
		Bukkit.getConsoleSender().sendMessage(StringEnums.PLUGIN.getString() + ChatColor.GREEN + "Plugin is now enabled !");
		
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(StringEnums.PLUGIN.getString() + ChatColor.GREEN + "Plugin is now disabled !");
		super.onDisable();
	}
	
	public static TakeMyEnergy getPl() {
		return plugin;
	}
	
    public void loadConfig() {
    	// With copyDefaults on, the defaults added below are written into config.yml by saveConfig
    	// when the keys are missing.
    	getConfig().options().copyDefaults(true);
    	getConfig().addDefault("MaxHealthShareable", 10.0);
        getConfig().addDefault("MaxFoodShareable", 10);
        saveDefaultConfig();
        saveConfig();
      }

	
}
