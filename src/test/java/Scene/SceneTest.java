/*
 * Checks that the scene finds a level only for points inside the inner area of one of its windows,
 * not on the frame or far away, and that a scene with no levels still draws without throwing.
 */
package Scene;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fensadex.Vector;

import java.awt.image.BufferedImage;

import level.AckSceneLevel1Draft;

import org.junit.Test;

public class SceneTest {

	@Test
	public void findLevelLooksInsideTheInnerAreaOfTheLevelWindows() {
		GameRun run = new GameRun(new AckSceneLevel1Draft());
		// Level1a_d's window is at (-250, -50), 625 x 500 inside its frame
		assertSame(run.level(), run.scene.findLevel(new Vector(0, 0)));
		assertSame(run.level(), run.scene.findLevel(new Vector(-241, -20)));
		// Both points lie on the window frame but outside its inner area: the first to the left of
		// the inner edge and the second above it, so no level is found.
		assertNull(run.scene.findLevel(new Vector(-245, 0)));
		assertNull(run.scene.findLevel(new Vector(0, -30)));
		assertNull(run.scene.findLevel(new Vector(1000, 1000)));
	}

	@Test
	public void anEmptySceneDraws() {
		new AckScene().draw(new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB).createGraphics());
	}
}
