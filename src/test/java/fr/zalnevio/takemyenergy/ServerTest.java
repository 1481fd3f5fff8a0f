package fr.zalnevio.takemyenergy;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

abstract class ServerTest {

	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static Server server;
	static Path config;

	// Starts the server on a new plugins folder, its config.yml holding configYml if not null.
	static String start(String configYml) throws Exception {
		Path plugins = Files.createTempDirectory("plugins");
		config = plugins.resolve("TakeMyEnergy/config.yml");
		if (configYml != null) {
			Files.createDirectories(config.getParent());
			Files.write(config, configYml.getBytes(UTF_8));
		}
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new Server(plugins.toFile());
		return run();
	}

	// Returns what was printed since the last call.
	static String run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		String text = new String(printed.toByteArray(), UTF_8);
		printed.reset();
		return text;
	}

}
