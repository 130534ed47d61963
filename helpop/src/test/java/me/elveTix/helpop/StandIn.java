package me.elveTix.helpop;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The stubs/ stand-in proxy, started in its own JVM on a plugins folder that holds the built
 * plug-in jar, through the main() that the README's start command runs; lines are typed to it as a
 * player would.
 */
final class StandIn implements AutoCloseable {

	final Path dataFolder;
	private final Process process;
	private final Writer input;
	private final BufferedReader output;

	StandIn(Path plugins) throws IOException {
		// The build must set helpop.jar to the built plug-in jar. It is copied into the plugins
		// folder so the proxy loads it from there.
		Path jar = Paths.get(System.getProperty("helpop.jar"));
		Files.copy(jar, plugins.resolve(jar.getFileName()));
		dataFolder = plugins.resolve("HelpOP");
		// Error output is merged into the same stream, so log lines and player messages arrive in
		// one order.
		process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "standin.StandInProxy", plugins.toString()).redirectErrorStream(true).start();
		input = new OutputStreamWriter(process.getOutputStream(), UTF_8);
		output = new BufferedReader(new InputStreamReader(process.getInputStream(), UTF_8));
	}

	void type(String... lines) throws IOException {
		for (String line : lines) {
			input.write(line + "\n");
		}
		input.flush();
	}

	/** Reads the output up to the first line that holds the text. */
	String until(String text) throws IOException {
		StringBuilder read = new StringBuilder();
		for (String line; (line = output.readLine()) != null;) {
			read.append(line).append('\n');
			if (line.contains(text)) {
				return read.toString();
			}
		}
		return fail("no line holds " + text + " in:\n" + read);
	}

	/** Types the lines and stop, and returns the rest of the output. */
	String stop(String... lines) throws IOException, InterruptedException {
		type(lines);
		type("stop");
		StringBuilder read = new StringBuilder();
		// Reads until the stream ends, which happens when the process exits after "stop".
		for (String line; (line = output.readLine()) != null;) {
			read.append(line).append('\n');
		}
		process.waitFor();
		return read.toString();
	}

	@Override
	public void close() {
		// Kills the process if a test fails before stop has ended it.
		process.destroy();
	}
}
