/*
 * Drives one PlayerJump2 directly, with no scene, by feeding it collisions that carry only a
 * vertical overlap: negative for landing and positive for a ceiling. It checks when pressJump
 * keeps a jump going and when it ends or allows a new one.
 */
package calriNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fensadex.CollisionInfo;
import fensadex.Vector;

import org.junit.Test;

public class PlayerJump2Test {
	private final PlayerJump2 jump = new PlayerJump2(new SimpleGravity(new Impulsor()));

	/**
	 * Only initialOverlap is set, and its y sign picks floor or ceiling in these tests: -2 lands,
	 * 3 hits overhead.
	 */
	private void touch(double overlapY) {
		CollisionInfo colin = new CollisionInfo();
		colin.initialOverlap = new Vector(0, overlapY);
		jump.considerCollision(colin);
	}

	@Test
	public void aJumpLastsAtMostTwentyFramesOfHolding() {
		for (int i = 0; i < 20; i++)
			assertTrue(jump.pressJump());
		// The twenty-first press is refused, and the jump then adds no upward push.
		assertFalse(jump.pressJump());
		assertEquals(0, jump.getContribution().y, 0);
		// landing with W still held does not start another
		touch(-2);
		assertFalse(jump.pressJump());
	}

	@Test
	public void releasingEndsTheJumpAndLandingLetsThePlayerJumpAgain() {
		assertTrue(jump.pressJump());
		// The first frame of a jump pushes upward by 15; negative y is up.
		assertEquals(-15, jump.getContribution().y, 0);
		jump.releaseJump();
		assertFalse(jump.pressJump());
		touch(-2);
		assertTrue(jump.pressJump());
	}

	@Test
	public void hittingACeilingEndsTheJump() {
		assertTrue(jump.pressJump());
		touch(3);
		assertFalse(jump.pressJump());
	}
}
