/*
 * Binds the share command to ShareCommand, using the instance from TakeMyEnergy.getPl() rather
 * than the constructor argument.
 */
package fr.zalnevio.takemyenergy.utils;

import fr.zalnevio.takemyenergy.TakeMyEnergy;
import fr.zalnevio.takemyenergy.commands.ShareCommand;

public class CommandRegister {

	/**
	 * Read at construction, so TakeMyEnergy.plugin must already be set or registerCommands hits a
	 * null.
	 */
	private TakeMyEnergy pl = TakeMyEnergy.getPl();
	
	public CommandRegister(TakeMyEnergy plugin) {
		
	}
	
	public void registerCommands() {
		
		pl.getCommand("share").setExecutor(new ShareCommand());
		
	}
	
}
