package level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Scene.AckSceneTest;
import Scene.GameRun;

import fensadex.Vector;

import java.awt.event.KeyEvent;

import org.junit.Test;

import zentaVio.Sprite;

public class SandLevel2Test {

	@Test
	public void warpLeavesTheLevelAndComesBackThroughItsWindow() {
		GameRun run = new GameRun(new AckSceneTest());
		run.frames(30);
		run.press(KeyEvent.VK_K);
		run.frames(1);
		run.release(KeyEvent.VK_K);
		assertFalse(run.scene.getPlayer().hasLevel());
		assertNull(run.level().player);

		run.frames(58);
		assertFalse(run.scene.getPlayer().hasLevel());
		run.frames(1);
		assertTrue(run.scene.getPlayer().hasLevel());
		assertSame(run.scene.getPlayer(), run.level().player);
	}

	@Test
	public void pyonPyonMovesAndKnocksBackAPlayerInItsWay() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite enemy = run.level().enemies.iterator().next();
		Sprite player = (Sprite) run.scene.getPlayer();
		Vector start = enemy.getPosition().clone();
		run.frames(5);
		assertNotEquals(start, enemy.getPosition());

		// stand the player on the floor just left of the PyonPyon, which heads up and left
		player.setPosition(enemy.getX() - 40, 544);
		double before = player.getX();
		run.frames(10);
		assertTrue(player.getX() < before - 20);
		assertTrue(player.getVelo().x < 0);
	}
}
