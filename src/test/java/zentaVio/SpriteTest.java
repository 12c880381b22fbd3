package zentaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import enums.Corner;

import fensadex.Vector;

import org.junit.Test;

import walls.RectWall;
import walls.TriangularWall;

public class SpriteTest {

	private static Sprite box(int x, int y, int w, int h) {
		return new RectWall(x, y, w, h, null);
	}

	@Test
	public void overlappingRectanglesGiveTheShortestWayOut() {
		Sprite a = box(0, 0, 50, 50);
		assertEquals(new Vector(-10, 0), Sprite.getOverlap(a, box(40, 10, 100, 100)).initialOverlap);
		assertEquals(new Vector(0, -5), Sprite.getOverlap(a, box(10, 45, 100, 100)).initialOverlap);
		assertEquals(new Vector(0, 5), Sprite.getOverlap(a, box(10, -95, 100, 100)).initialOverlap);
	}

	@Test
	public void rectanglesApartOrOnlyTouchingDoNotOverlap() {
		Sprite a = box(0, 0, 50, 50);
		assertNull(Sprite.getOverlap(a, box(60, 0, 50, 50)));
		assertNull(Sprite.getOverlap(a, box(50, 0, 50, 50)));
	}

	@Test
	public void aBoxOnATrianglesSlopeIsPushedOutAcrossTheHypotenuse() {
		// the NE hypotenuse runs from (0, 0) down to (100, 100); the box's lower left corner is 20 below it
		Vector out = Sprite.getOverlap(box(40, 40, 20, 20), new TriangularWall(0, 0, 100, 100, Corner.NE, null)).initialOverlap;
		assertEquals(10, out.x, 1e-9);
		assertEquals(-10, out.y, 1e-9);
	}
}
