/*
 * Sends synthetic key events straight to a KeyBoardControl, with no window. It checks that
 * horizontal motion follows the most recently pressed of A and D that is still held, and that K
 * reports a warp once per press rather than once per repeat.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import enums.Direction;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import org.junit.Test;

public class KeyBoardControlTest {
	private final KeyBoardControl control = new KeyBoardControl();
	private final JPanel source = new JPanel();

	private void press(int key) {
		control.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	private void release(int key) {
		control.keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void ofAAndDTheOneStillHeldWins() {
		press(KeyEvent.VK_A);
		press(KeyEvent.VK_D);
		// With both keys held, D wins because it was pressed later. Releasing D falls back to A,
		// which is still down.
		assertEquals(Direction.RIGHT, control.getXMotion());
		release(KeyEvent.VK_D);
		assertEquals(Direction.LEFT, control.getXMotion());
		press(KeyEvent.VK_D);
		release(KeyEvent.VK_A);
		assertEquals(Direction.RIGHT, control.getXMotion());
		release(KeyEvent.VK_D);
		assertEquals(Direction.NONE, control.getXMotion());
	}

	@Test
	public void aWarpIsReportedOncePerPressOfK() {
		assertFalse(control.isWarping());
		press(KeyEvent.VK_K);
		assertTrue(control.isWarping());
		// isWarping clears the flag as it reports it, so a second call in a row returns false.
		assertFalse(control.isWarping());
		// the key repeats while held
		press(KeyEvent.VK_K);
		assertFalse(control.isWarping());
		// Only a release re-arms K.
		release(KeyEvent.VK_K);
		press(KeyEvent.VK_K);
		assertTrue(control.isWarping());
	}
}
