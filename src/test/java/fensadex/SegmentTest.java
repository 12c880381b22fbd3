/*
 * Checks Segment's static intersection helpers, one for the infinite lines and one that also
 * requires the point to lie on both segments. It also checks how points project onto a segment and
 * which quadrant Vector.angle reports.
 */
package fensadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class SegmentTest {

	@Test
	public void crossingSegmentsMeetWhereTheyCross() {
		Segment diagonal = new Segment(0, 0, 4, 4);
		// The diagonal y = x and the anti-diagonal y = 4 - x cross at (2, 2), which lies inside
		// both segments.
		assertEquals(new Vector(2, 2), Segment.intersection(diagonal, new Segment(0, 4, 4, 0)));
		assertEquals(new Vector(2, 2), Segment.intersectionInRange(diagonal, new Segment(0, 4, 4, 0)));
		// a vertical one, in either order
		assertEquals(new Vector(3, 3), Segment.intersection(new Segment(3, 0, 3, 4), diagonal));
		assertEquals(new Vector(3, 3), Segment.intersection(diagonal, new Segment(3, 0, 3, 4)));
	}

	@Test
	public void parallelSegmentsDoNotMeet() {
		assertNull(Segment.intersection(new Segment(0, 0, 2, 2), new Segment(1, 0, 3, 2)));
		// Two vertical lines are parallel too and must give null rather than a point from dividing
		// by zero.
		assertNull(Segment.intersection(new Segment(0, 0, 0, 2), new Segment(1, 0, 1, 2)));
		assertNull(Segment.intersectionInRange(new Segment(0, 0, 4, 0), new Segment(0, 1, 4, 1)));
	}

	@Test
	public void linesCrossingOutsideTheSegmentsAreOutOfRange() {
		Segment p = new Segment(0, 0, 1, 1), q = new Segment(0, 4, 1, 3);
		// The lines y = x and y = 4 - x still meet at (2, 2), beyond p's end at (1, 1) and q's end
		// at (1, 3).
		assertEquals(new Vector(2, 2), Segment.intersection(p, q));
		assertNull(Segment.intersectionInRange(p, q));
		// The lines meet at (0, 0), but the second segment only spans x 1 to 5.
		assertNull(Segment.intersectionInRange(new Segment(0, 0, 4, 4), new Segment(1, 0, 5, 0)));
	}

	@Test
	public void pointsProjectOntoAVerticalSegmentAcrossTheirSpread() {
		Segment vertical = new Segment(0, 0, 0, 10);
		// The projection keeps x at 0 and runs from the smallest y of the points, 2, to the
		// largest, 7. Order does not matter: the middle point at y 4 is ignored.
		assertEquals(new Segment(0, 2, 0, 7), vertical.getProjectfrom(Arrays.asList(new Vector(3, 2), new Vector(-1, 7), new Vector(5, 4))));
	}

	@Test
	public void anglesKeepTheirQuadrant() {
		assertEquals(0, new Vector(1, 0).angle(), 1e-9);
		// Each expected value equals atan2(-y, x). Angles therefore run counter-clockwise with
		// screen y pointing down; for example (-1, -1) gives 3π/4.
		assertEquals(3 * Math.PI / 4, new Vector(-1, -1).angle(), 1e-9);
		assertEquals(Math.PI / 4, new Vector(1, -1).angle(), 1e-9);
		assertEquals(-3 * Math.PI / 4, new Vector(-1, 1).angle(), 1e-9);
	}
}
