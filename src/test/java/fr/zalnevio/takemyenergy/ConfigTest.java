/*
 * Starts the plugin on a prepared config.yml and checks that its MaxFoodShareable of 3, not the
 * default 10, caps food sharing, and that the missing health limit is added to the file.
 */
package fr.zalnevio.takemyenergy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

public class ConfigTest extends ServerTest {

	@Test
	public void limitsComeFromConfig() throws Exception {
		start("Language: fr\nMaxFoodShareable: 3\n");
		assertEquals("Language: fr\nMaxFoodShareable: 3\nMaxHealthShareable: 10.0\n", new String(Files.readAllBytes(config), UTF_8));
		run("join Alice 20 10 tme.share.food", "join Bob 20 5");
		// Asking for 4 goes past the cap of 3. Sharing 3 passes: Alice has 10 - 3 = 7 food and Bob
		// has 5 + 3 = 8.
		assertTrue(run("Alice share food Bob 4").contains("You can't exceed the maximum food shareable : 3.0"));
		assertTrue(run("Alice share food Bob 3").endsWith("Alice: health 20.0, food 7\nBob: health 20.0, food 8\n"));
	}

}
