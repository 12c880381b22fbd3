package zentaVio;

import fensadex.CollisionInfo;
import fensadex.Vector;

import level.Level;

/**
 * a Sprite that is solid with respect to other SolidSprites
 * generally also rectangular
 *
 */
public abstract class SolidSprite extends RectSprite{

	Level l;
	
	public SolidSprite(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, l);
	}
	
	public void update() {
		// Moves by the full velocity every tick.
		this.pos = Vector.sum(pos, this.getVelo());
	}
	
	/**
	 * sets position, and that's that
	 */
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		// A null loserDisp means the other side chose no displacement.
		if (colin.loserDisp != null) {
			this.pos = Vector.sum(pos, colin.loserDisp);
		}
	}
	
	
}
