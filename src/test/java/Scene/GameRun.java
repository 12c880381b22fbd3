package Scene;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import level.Level;

/**
 * Joins a scene as MainOne does (a camera panel, the player's key listener) and runs its frames:
 * update, then draw, as the timer and the panel's paint do.
 */
public class GameRun {
	public final AckScene scene;
	public final JPanel panel = new JPanel();
	public final BufferedImage image = new BufferedImage(850, 550, BufferedImage.TYPE_INT_RGB);

	public GameRun(AckScene scene) {
		this.scene = scene;
		// A new JPanel is 0 x 0 and is never laid out here, so it is sized to match the 850 x 550
		// image the frames draw into.
		panel.setSize(850, 550);
		scene.getCamera().setPanel(panel);
	}

	/** The scene's first level. */
	public Level level() {
		// The scene must hold at least one level; on an empty one next() throws
		// NoSuchElementException.
		return scene.levels.iterator().next();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			scene.update();
			// A fresh Graphics each frame, disposed after use; every frame paints over the same
			// image.
			Graphics2D g = image.createGraphics();
			scene.draw(g);
			g.dispose();
		}
	}

	public void press(int key) {
		scene.getPlayer().getKeyListener().keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	public void release(int key) {
		scene.getPlayer().getKeyListener().keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}
}
