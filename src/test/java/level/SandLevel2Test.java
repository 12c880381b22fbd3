/*
 * Runs the test sand level through GameRun and checks its pieces in play: warping out with K and
 * rejoining through a window, an enemy's knockback, the spring block, platforms that move along
 * paths and carry the player, and a block that sinks under him. Most tests first let the player
 * settle for 30 frames, then place him with setPosition and count frames from there.
 */
package level;

import static org.junit.Assert.assertEquals;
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

import walls.RectPathPlatform;

import zentaVio.DepressableBlock;
import zentaVio.Sprite;

public class SandLevel2Test {

	@Test
	public void warpLeavesTheLevelAndComesBackThroughItsWindow() {
		GameRun run = new GameRun(new AckSceneTest());
		run.frames(30);
		run.press(KeyEvent.VK_K);
		run.frames(1);
		run.release(KeyEvent.VK_K);
		// Once the warp frame has run, the player has left his level, and the level's player field
		// is cleared on its side too.
		assertFalse(run.scene.getPlayer().hasLevel());
		assertNull(run.level().player);

		run.frames(58);
		// Out for that frame plus 58 more, then back on the next. Rejoining takes exactly 60
		// frames from the warp frame.
		assertFalse(run.scene.getPlayer().hasLevel());
		run.frames(1);
		assertTrue(run.scene.getPlayer().hasLevel());
		assertSame(run.scene.getPlayer(), run.level().player);
	}

	@Test
	public void aPlayerWarpedAwayFromEveryWindowRejoinsWhenHeComesIntoOne() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(30);
		run.press(KeyEvent.VK_K);
		run.frames(1);
		run.release(KeyEvent.VK_K);
		// Moved far outside every window before the 60 frames pass.
		player.setPosition(5000, 5000);
		run.frames(70);
		// Seventy frames pass the usual return point, but he stays out because no window holds
		// him.
		assertFalse(run.scene.getPlayer().hasLevel());

		player.setPosition(300, 300);
		// Inside a window again, he rejoins within a single frame.
		run.frames(1);
		assertTrue(run.scene.getPlayer().hasLevel());
	}

	@Test
	public void pyonPyonMovesAndKnocksBackAPlayerInItsWay() {
		GameRun run = new GameRun(new AckSceneTest());
		// The first enemy in the level, the PyonPyon named in the test.
		Sprite enemy = run.level().enemies.iterator().next();
		Sprite player = (Sprite) run.scene.getPlayer();
		Vector start = enemy.getPosition().clone();
		// Five frames show the enemy moving before the player is involved.
		run.frames(5);
		assertNotEquals(start, enemy.getPosition());

		// stand the player on the floor just left of the PyonPyon, which heads up and left
		player.setPosition(enemy.getX() - 40, 544);
		double before = player.getX();
		run.frames(10);
		// In ten frames he must be pushed more than 20 left and still be moving left.
		assertTrue(player.getX() < before - 20);
		assertTrue(player.getVelo().x < 0);
	}

	@Test
	public void springBlockThrowsAPlayerWalkingIntoItBackUpAndLeft() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(30);
		// on the floor left of the block at (700, 550)
		player.setPosition(640, 544);
		run.press(KeyEvent.VK_D);
		run.frames(8);
		// Within eight frames he is thrown back: still left of 670, off the floor at 544, and
		// moving both left and up.
		assertTrue(player.getX() < 670);
		assertTrue(player.getY() < 544);
		assertTrue(player.getVelo().x < 0);
		assertTrue(player.getVelo().y < 0);

		// his cooldown shows the hurt frame
		Vector cam = run.scene.getCamera().getPosition();
		Vector at = player.getScreenPosition().minus(cam);
		// The pixel 10 across and 30 down inside the player's drawn image is expected to be
		// 0xFF00FF while his cooldown runs.
		assertEquals(0xFF00FF, run.image.getRGB((int) at.x + 10, (int) at.y + 30) & 0xFFFFFF);
	}

	@Test
	public void columnPlatformsMoveAlongTheirPathsAndCarryAPlayer() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(30);
		RectPathPlatform down = null, up = null;
		// Takes the first RectPathPlatform at x 2250 as the one moving down and the first at x
		// 2500 as the one moving up. The down == null and up == null checks skip later matches.
		for (Sprite wall : run.level().getWalls())
			if (wall instanceof RectPathPlatform && wall.getX() == 2250 && down == null)
				down = (RectPathPlatform) wall;
			else if (wall instanceof RectPathPlatform && wall.getX() == 2500 && up == null)
				up = (RectPathPlatform) wall;
		Vector downStart = down.getPosition().clone(), upStart = up.getPosition().clone();
		// Stands the player on the up platform, 30 in from its left edge and 56 above its top.
		player.setPosition(up.getX() + 30, up.getY() - 56);
		run.frames(20);
		// After twenty frames, one platform has gone 70 down and the other 70 up. The player still
		// stands on the rising one at the same offset, so he was carried.
		assertEquals(downStart.plus(0, 70), down.getPosition());
		assertEquals(upStart.minus(0, 70), up.getPosition());
		assertEquals(up.getY() - 56, player.getY(), 0.01);
		assertEquals(up.getX() + 30, player.getX(), 0.01);
	}

	@Test
	public void depressableBlockSinksUnderAPlayerAndRisesBackWhenHeLeaves() {
		GameRun run = new GameRun(new AckSceneTest());
		Sprite player = (Sprite) run.scene.getPlayer();
		run.frames(30);
		DepressableBlock block = null;
		for (Sprite wall : run.level().getWalls())
			if (wall instanceof DepressableBlock && block == null)
				block = (DepressableBlock) wall;
		// Dropped 20 in from the block's left edge at (1000, 450), standing on its top.
		player.setPosition(1020, 450 - 56);
		run.frames(20);
		// The block sinks below 460, and the player still rides 56 above it.
		assertTrue(block.getY() > 460);
		assertEquals(block.getY() - 56, player.getY(), 0.01);

		// Moving the player back to the start lets the block rise back to exactly its starting
		// point within 40 frames.
		player.setPosition(100, 294);
		run.frames(40);
		assertEquals(new Vector(1000, 450), block.getPosition());
	}
}
