/*
 * Swaps System.out for a buffer while a debug main runs, then compares the captured lines.
 * restoreStdout puts the real stream back after every test, even one that fails.
 */
package debug;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class DebugMainsTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@After
	public void restoreStdout() {
		System.setOut(stdout);
	}

	private String run(Runnable main) {
		// Autoflush ensures the printed lines reach the buffer before toString reads it.
		System.setOut(new PrintStream(out, true));
		main.run();
		// Normalising line separators to "\n" lets the expected strings hold on any platform.
		return out.toString().replace(System.lineSeparator(), "\n");
	}

	@Test
	public void collisionSandBoxPrintsAProjectionOntoAPerpendicular() {
		assertEquals("(-0.0, 0.0)\n", run(() -> CollisionSandBox.main(new String[0])));
	}

	@Test
	public void segmentTestingPrintsTheSegmentBeforeAndAfterMovingItsStart() {
		assertEquals("seg 1(0.0, 0.0) -> (7.0, 2.0)\nseg 1(1.0, 1.0) -> (8.0, 3.0)\n", run(() -> SegmentTesting.main(new String[0])));
	}
}
