/*
 * Defines a wall that sinks under a lander and then rises back. For contacts with a negative y
 * normal, idealResolve moves the lander only a tenth of the overlap and pushes the block down by
 * the rest, no lower than maxY. update then lifts the block at most 3 per tick back to minY and
 * re-resolves against the player. imperativeResolve does nothing, so other collisions never shove
 * it.
 */
package zentaVio;

import fensadex.CollisionInfo;
import fensadex.Vector;

import level.Level;

import walls.RectWall;

public class DepressableBlock extends RectWall {

	private double curDisp = 0;
	private final double maxDisp = 100;
	private final double minY;
	private final double maxY;
	boolean moveup = true;
	private Vector velo;
	private Vector currentSurface;

	public DepressableBlock(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, l);
		this.minY = y;
		this.maxY = y + maxDisp;
	}

	@Override
	public void update() {
		this.velo = new Vector(0, 0);
		if (pos.y > minY) {
			this.velo.x = 0;
			// The block rises by at most 3 per tick: 10 below the start gives -3, and 2 below
			// gives -2.
			this.velo.y = Math.max(-3, minY - pos.y);
		}
		this.pos = pos.plus(velo);
		// While the block moves, re-resolving lets it push the player it carries.
		if (level.player != null && velo.y != 0) {
			this.resolveCollision((Sprite) level.player);
		}
		currentSurface = null;
	}

	public void idealResolve(CollisionInfo colin, Sprite other) {
		this.currentSurface = colin.initialOverlap.clone();
		if (colin.contactNormal.y < 0) {
			colin.contactNormal = colin.initialOverlap.clone();
			colin.loserDisp = new Vector(colin.initialOverlap);
			// With an overlap y of -20, the lander moves up 2 and the block sinks 18; a positive y
			// is clamped to 0.
			colin.loserDisp.y = Math.min(colin.loserDisp.y * 0.1, 0);
			// With pos.y = maxY-5, the bound is -15, so the lander moves up 15 and the block stops
			// at maxY.
			colin.loserDisp.y = Math.min(colin.loserDisp.y, colin.initialOverlap.y + maxY - pos.y);//sinks no further than maxY
			this.pos.y -= colin.initialOverlap.y - colin.loserDisp.y;
		} else {
			super.idealResolve(colin, other);
		}
	}

	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		return;
	}

	public Vector getVelo() {
		return velo;
	}
}
