/*
 * Drives the share command through the stub console and checks both what senders are told and the
 * health and food printed after each line. The server starts once for the whole class with no
 * config.yml, so the plugin's defaults apply and get written out. Before each test Alice and Bob
 * join again, which replaces the players of the same name, so every test begins from the same
 * levels. A refusal is checked by comparing a line's output with that of an empty line, which
 * prints only the players.
 */
package fr.zalnevio.takemyenergy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import fr.zalnevio.takemyenergy.enums.StringEnums;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ShareTest extends ServerTest {

	/**
	 * Kept here because every later run call empties the printed buffer.
	 */
	private static String started;

	@BeforeClass
	public static void startServer() throws Exception {
		started = start(null);
	}

	@Before
	public void join() {
		// Alice has 12 health, 12 food and both permissions; Bob has 2, 2 and no permissions.
		run("join Alice 12 12 tme.share.health tme.share.food", "join Bob 2 2");
	}

	@Test
	public void startEnablesAndWritesConfig() throws Exception {
		assertEquals(said("console", "§aPlugin is now enabled !"), started);
		// No file existed, so it holds only the defaults, with the health limit written as a
		// double and the food limit as an int.
		assertEquals("MaxHealthShareable: 10.0\nMaxFoodShareable: 10\n", new String(Files.readAllBytes(config), UTF_8));
	}

	@Test
	public void shareHealth() {
		// Health moves as a double: Alice has 12 - 4 = 8.0 and Bob has 2 + 4 = 6.0.
		assertEquals(said("Alice", "§aYou have share 4.0 health with Bob") + said("Bob", "§aAlice have share 4.0 health with you")
				+ "Alice: health 8.0, food 12\nBob: health 6.0, food 2\n", run("Alice share health Bob 4"));
	}

	@Test
	public void shareFood() {
		// Food moves as an int: Alice has 12 - 5 = 7 and Bob has 2 + 5 = 7, and health is
		// untouched.
		assertEquals(said("Alice", "§aYou have share 5 food with Bob") + said("Bob", "§aAlice have share 5 food with you")
				+ "Alice: health 12.0, food 7\nBob: health 2.0, food 7\n", run("Alice share food Bob 5"));
	}

	@Test
	public void stopDisables() {
		server.stop();
		assertEquals(said("console", "§aPlugin is now disabled !"), run());
	}

	@Test
	public void commandChecks() {
		String usage = "Please use /share [health/food] <target> <amount>";
		// The console is not a Player, so it is expected to be refused before any argument check.
		assertRefused("console share health Bob 1", "Only player can use this command !");
		assertRefused("Alice share health Bob", usage);
		assertRefused("Alice share health Bob x", usage);
		assertRefused("Alice share food Bob x", usage);
		assertRefused("Bob share health Alice 1", "You don't have the permission to do that !");
		assertRefused("Bob share food Alice 1", "You don't have the permission to do that !");
		assertRefused("Alice share health Dave 1", "This player doesn't exist !");
		assertRefused("Alice share food Dave 1", "This player doesn't exist !");
	}

	@Test
	public void healthRefusals() {
		assertRefused("Alice share health Bob -1", "The amount can't be negative !");
		// NaN parses as a double but is expected to get the same negative-amount message.
		assertRefused("Alice share health Bob NaN", "The amount can't be negative !");
		// Sharing all 12 of Alice's health is refused, not only amounts above what she has.
		assertRefused("Alice share health Bob 12", "You don't have enought health to do that !");
		// Sharing with herself, 12 + 9 = 21 would pass the stub's max health of 20, and this check
		// is expected to come before the self-share check.
		assertRefused("Alice share health Alice 9", "You can't share more what he need !");
		// Sharing 11 with Bob passes the health and need checks (2 + 11 = 13), so only the cap of
		// 10 refuses it.
		assertRefused("Alice share health Bob 11", "You can't exceed the maximum health shareable : 10.0");
		assertRefused("Alice share health Alice 1", "You can't share your own health !");
	}

	@Test
	public void foodRefusals() {
		assertRefused("Alice share food Bob -1", "The amount can't be negative !");
		assertRefused("Alice share food Bob 13", "You don't have enought food to do that !");
		assertRefused("Alice share food Alice 9", "You can't share more what he need !");
		// The food cap is printed as a double, 10.0, even though it is saved as the int 10.
		assertRefused("Alice share food Bob 11", "You can't exceed the maximum food shareable : 10.0");
		assertRefused("Alice share food Alice 1", "You can't share your own food !");
	}

	/**
	 * Builds one line the way CommandSender.sendMessage prints it: the receiver in brackets, then
	 * the plugin prefix and the message.
	 */
	private static String said(String receiver, String message) {
		return "[" + receiver + "] " + StringEnums.PLUGIN.getString() + message + "\n";
	}

	// The sender, the line's first word, is told why; no health or food changes.
	private static void assertRefused(String line, String message) {
		// An empty line prints only the player list, which is the baseline the refused line must
		// match after its message.
		String unchanged = run("");
		assertEquals(said(line.split(" ")[0], "§c" + message) + unchanged, run(line));
	}

}
