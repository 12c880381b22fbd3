package zentaVio;

import fensadex.Segment;
import fensadex.Vector;

import level.Level;

/**
 * abstract class for anything that has a generally rectangular shape
 * this will not necessarily be the only generalSprite that is rectangular
 *
 */
public abstract class RectSprite extends Sprite{
	
	public RectSprite(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, null, l);
	}
	
	/**
	 * Corners run clockwise from top-left (pos): NW, NE, SE, SW, the order of Corner.getIndex.
	 * Each call builds new vectors.
	 */
	public Vector[] getPoints() {
		Vector returnee[] = {
				new Vector(pos.x, pos.y),
				new Vector(pos.x + dim.x, pos.y),
				new Vector(pos.x + dim.x, pos.y + dim.y),
				new Vector(pos.x, pos.y + dim.y)
		};
		return returnee;
	}
	
	/**
	 * fetches the 4 sides as segments, each running from the next corner back to its own
	 */
	public Segment[] getSides() {
		Vector[] points = this.getPoints();
		Segment[] ret = new Segment[4];
		for (int i = 0; i < 4; i++) {
			// Side 3 wraps around, running from corner 0 to corner 3.
			ret[i] = new Segment(points[(i + 1) % 4], points[i]);
		}
		return ret;
	}
	
}
