/*
 * Holds the colored chat prefix put before the plugin's messages.
 */
package fr.zalnevio.takemyenergy.enums;

public enum StringEnums {
	
	PLUGIN("§8[§3T§5M§3E§8] ");

	private String string;

	StringEnums(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

}
