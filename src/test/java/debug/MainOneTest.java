package debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Scene.AckSceneTest;

import fensadex.Vector;

import java.awt.event.KeyEvent;

import org.junit.Test;

import zentaVio.Sprite;

public class MainOneTest {

	@Test
	public void playerRestsOnTheFirstWallAndWalksWithD() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(30);
		Vector rest = player.getPosition();
		assertEquals(100, rest.x, 0.01);
		assertEquals(294, rest.y, 0.01);

		run.press(KeyEvent.VK_D);
		run.frames(10);
		assertTrue(player.getPosition().x > 110);

		run.release(KeyEvent.VK_D);
		run.frames(20);
		assertEquals(0, player.getVelo().x, 0);
	}
}
