/*
 * Checks Sprite.getOverlap, which gives the shortest push out for boxes and a triangle's slope or
 * null when only edges touch. It also checks that Sprite.drawImage mirrors an image and clips it
 * to a level window's inner area.
 */
package zentaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import enums.Corner;

import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import level.Level;

import org.junit.Test;

import view.Camera;

import walls.RectWall;
import walls.TriangularWall;

import windows.AckWindow;

public class SpriteTest {

	/**
	 * A RectWall with no level, used as a plain box.
	 */
	private static Sprite box(int x, int y, int w, int h) {
		return new RectWall(x, y, w, h, null);
	}

	@Test
	public void overlappingRectanglesGiveTheShortestWayOut() {
		Sprite a = box(0, 0, 50, 50);
		// The boxes overlap 10 across (40 to 50) and 40 down (10 to 50). The shorter axis wins, so
		// a is pushed 10 to the left.
		assertEquals(new Vector(-10, 0), Sprite.getOverlap(a, box(40, 10, 100, 100)).initialOverlap);
		// The overlap is 5 down (45 to 50) against 40 across, so a is pushed 5 up.
		assertEquals(new Vector(0, -5), Sprite.getOverlap(a, box(10, 45, 100, 100)).initialOverlap);
		// The second box spans y -95 to 5, so a is pushed 5 down, out of its bottom.
		assertEquals(new Vector(0, 5), Sprite.getOverlap(a, box(10, -95, 100, 100)).initialOverlap);
	}

	@Test
	public void rectanglesApartOrOnlyTouchingDoNotOverlap() {
		Sprite a = box(0, 0, 50, 50);
		assertNull(Sprite.getOverlap(a, box(60, 0, 50, 50)));
		// Edges meeting at x = 50 share no area and count as no overlap.
		assertNull(Sprite.getOverlap(a, box(50, 0, 50, 50)));
	}

	@Test
	public void aBoxOnATrianglesSlopeIsPushedOutAcrossTheHypotenuse() {
		// the NE hypotenuse runs from (0, 0) down to (100, 100); the box's lower left corner is 20 below it
		Vector out = Sprite.getOverlap(box(40, 40, 20, 20), new TriangularWall(0, 0, 100, 100, Corner.NE, null)).initialOverlap;
		assertEquals(10, out.x, 1e-9);
		// The push is perpendicular to the 45-degree slope. Adding (10, -10) moves the box's lower
		// left corner from (40, 60) to (50, 50), exactly onto the hypotenuse.
		assertEquals(-10, out.y, 1e-9);
	}

	@Test
	public void aFlippedImageClippedByAWindowOnAllSidesStaysInsideIt() {
		// the window's inner area is x 9 to 21, y 30 to 33
		Level level = new Level(null);
		level.getWindows().add(new AckWindow(0, 0, 12, 3));
		// 20 x 10, red on the left half, blue on the right
		BufferedImage img = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		Graphics2D ig = img.createGraphics();
		ig.setColor(Color.RED);
		ig.fillRect(0, 0, 10, 10);
		ig.setColor(Color.BLUE);
		ig.fillRect(10, 0, 10, 10);
		BufferedImage screen = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		// drawn flipped at (4, 25): blue over x 4 to 13, red over 14 to 23
		new RectWall(0, 0, 20, 10, level).drawImage(img, 4, 25, screen.createGraphics(), new Camera(), true);
		assertEquals(0x0000FF, screen.getRGB(10, 31) & 0xFFFFFF);
		assertEquals(0xFF0000, screen.getRGB(18, 31) & 0xFFFFFF);
		// Red would reach x 23, but x 22 lies past the inner area's right edge at 21, so it stays
		// black.
		assertEquals(0, screen.getRGB(22, 31) & 0xFFFFFF);
		// Row 34 is below the inner area, which ends at y 33, so nothing is drawn there.
		assertEquals(0, screen.getRGB(15, 34) & 0xFFFFFF);
	}
}
