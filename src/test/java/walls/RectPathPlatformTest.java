/*
 * Steps one RectPathPlatform by hand along a three-point path and checks that it lands exactly on
 * a path point and then heads back to the first point.
 */
package walls;

import static org.junit.Assert.assertEquals;

import fensadex.Vector;

import org.junit.Test;

public class RectPathPlatformTest {

	@Test
	public void itStopsExactlyOnAPathPointAndAnUnloopedPathGoesBackToItsFirst() {
		Vector[] path = { new Vector(0, 0), new Vector(0, 10), new Vector(0, 20) };
		// No level is given, so update only moves the platform along its path.
		RectPathPlatform platform = new RectPathPlatform(50, 25, null, path, 4, false);
		platform.update();
		platform.update();
		platform.update();
		// Three updates end exactly on (0, 10), the second path point, not beyond it.
		assertEquals(new Vector(0, 10), platform.getPosition());
		platform.update();
		platform.update();
		// Two more updates bring it back to (0, 0) instead of on to (0, 20); the path is not
		// looped.
		assertEquals(new Vector(0, 0), platform.getPosition());
	}
}
