/*
 * Runs whole scenes through GameRun frame by frame, with synthetic key presses. The tests check
 * where the player comes to rest, walking, jumps whose height depends on how long W is held, the
 * stat lines, and, in the level one draft, moving platforms and pixels drawn from image resources.
 * Each test builds its own GameRun, so no scene state carries over between tests.
 */
package debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import Scene.AckSceneTest;
import Scene.GameRun;

import fensadex.Vector;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import level.AckSceneLevel1Draft;

import org.junit.Test;

import walls.AbstractMovingPlatform;

import zentaVio.Sprite;

public class MainOneTest {

	@Test
	public void playerRestsOnTheFirstWallAndWalksWithD() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		// Thirty frames let the player fall and settle on the first wall before anything is
		// pressed.
		run.frames(30);
		Vector rest = player.getPosition();
		assertEquals(100, rest.x, 0.01);
		assertEquals(294, rest.y, 0.01);

		run.press(KeyEvent.VK_D);
		run.frames(10);
		assertTrue(player.getPosition().x > 110);

		run.release(KeyEvent.VK_D);
		run.frames(20);
		// After D is released, twenty frames are enough for the horizontal velocity to fall back
		// to exactly zero.
		assertEquals(0, player.getVelo().x, 0);
	}

	@Test
	public void wJumpsHigherTheLongerItIsHeldAndThePlayerLandsAgain() {
		GameRun run = new GameRun(new AckSceneTest());
		run.frames(30);
		double tap = jumpPeak(run, 1);
		double held = jumpPeak(run, 10);
		assertTrue(tap < 294);
		// Y grows downward, so a smaller peak is a higher jump. Holding W for ten frames must rise
		// more than 50 pixels beyond a one-frame tap.
		assertTrue(held < tap - 50);
		// Sixty frames per jump are long enough for the player to land back on the rest height of
		// 294.
		assertEquals(294, ((Sprite) run.scene.getPlayer()).getY(), 0.01);
	}

	/** Holds W for the given frames, then lets the jump play out; returns the highest point. */
	private static double jumpPeak(GameRun run, int hold) {
		Sprite player = (Sprite) run.scene.getPlayer();
		double top = player.getY();
		run.press(KeyEvent.VK_W);
		for (int i = 0; i < 60; i++) {
			// W is released before frame number hold runs, so it is held for exactly hold frames;
			// with hold 1, only frame 0 sees W down.
			if (i == hold)
				run.release(KeyEvent.VK_W);
			run.frames(1);
			// Min, not max, because the highest point has the smallest y.
			top = Math.min(top, player.getY());
		}
		return top;
	}

	@Test
	public void statLinesFollowThePlayer() {
		GameRun run = new GameRun(new AckSceneTest());
		Stat[] stats = run.scene.getPlayer().getStatCollection();
		run.frames(30);
		String pos = stats[0].getStats();
		// stats[2] reads "surface…" while grounded and "in the air" while jumping; stats[0]
		// changes when the player moves.
		assertTrue(stats[2].getStats().startsWith("surface"));

		run.press(KeyEvent.VK_D);
		run.frames(5);
		run.release(KeyEvent.VK_D);
		assertNotEquals(pos, stats[0].getStats());

		run.press(KeyEvent.VK_W);
		run.frames(5);
		assertEquals("in the air", stats[2].getStats());
		run.release(KeyEvent.VK_W);
		run.frames(40);
		assertTrue(stats[2].getStats().startsWith("surface"));
	}

	@Test
	public void levelOneDraftRestsThePlayerOnTheStartPlatformAndMovesItsPlatforms() {
		GameRun run = new GameRun(new AckSceneLevel1Draft());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(20);
		assertEquals(0, player.getPosition().x, 0.01);
		// The player comes to rest 56 above y 100. The other tests use the same 56 offset between
		// a surface and the player's position.
		assertEquals(100 - 56, player.getPosition().y, 0.01);

		Sprite platform = null;
		// The loop keeps the last moving platform in the wall list. The test expects the level to
		// have at least one.
		for (Sprite wall : run.level().getWalls())
			if (wall instanceof AbstractMovingPlatform)
				platform = wall;
		// The position is cloned so that the comparison sees the platform's movement rather than
		// the same object.
		Vector before = platform.getPosition().clone();
		run.frames(1);
		assertNotEquals(before, platform.getPosition());
	}

	@Test
	public void levelOneDraftDrawsItsWindowFrameAndTheUfo() throws IOException {
		GameRun run = new GameRun(new AckSceneLevel1Draft());
		run.frames(20);
		Vector cam = run.scene.getCamera().getPosition();

		// the title bar of the window at (-250, -50)
		BufferedImage topSpacer = ImageIO.read(getClass().getResource("/windows/topSpacer.png"));
		// Screen pixels are world coordinates minus the camera position. Masking with 0xFFFFFF
		// compares colour only and ignores alpha.
		assertEquals(topSpacer.getRGB(0, 10) & 0xFFFFFF, run.image.getRGB((int) (-250 + 100 - cam.x), (int) (-50 + 11 - cam.y)) & 0xFFFFFF);

		// the bottom of the UFO, 225 left of and 350 above the player, shows inside the window
		BufferedImage ufo = ImageIO.read(getClass().getResource("/ufoguy1/ufo_01.gif"));
		Vector ufoPos = ((Sprite) run.scene.getPlayer()).getScreenPosition().minus(225, 350);
		// The UFO is placed from the player's screen position, so this pixel checks both where it
		// is drawn and that the window does not clip it.
		assertEquals(ufo.getRGB(50, 45) & 0xFFFFFF, run.image.getRGB((int) (ufoPos.x + 50 - cam.x), (int) (ufoPos.y + 45 - cam.y)) & 0xFFFFFF);
	}
}
