package debug;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

/**
 * Runs MainOneTest in a JVM whose ALSA finds no sound device: the player must be built and jump without his sound.
 */
public class NoSoundDeviceTest {

	@Test
	public void mainOnesJobsRunWithoutASoundDevice() throws Exception {
		// The child uses the same java binary and class path, so it runs these very test classes,
		// headless since no display is needed.
		ProcessBuilder child = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", MainOneTest.class.getName());
		// With ALSA's configuration pointed at an empty file, it finds no sound device.
		child.environment().put("ALSA_CONFIG_PATH", "/dev/null");
		// Output is merged and read fully before waitFor, so the child can't stall on a full pipe;
		// it is the failure message.
		child.redirectErrorStream(true);
		Process run = child.start();
		String out = new String(run.getInputStream().readAllBytes());
		assertEquals(out, 0, run.waitFor());
	}
}
