package zentaVio;

import Scene.AckScene;

import enums.Corner;

import fensadex.CollisionInfo;
import fensadex.Segment;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

import level.Level;

import view.Camera;

import windows.AckWindow;

public abstract class Sprite{
	/**
	 * Unit corners in the same clockwise order as RectSprite.getPoints.
	 */
	protected static final Vector RECT_VECS[] = {
		new Vector(0, 0),
		new Vector(1, 0),
		new Vector(1, 1),
		new Vector(0, 1)
	};
	protected Vector pos;
	protected Vector dim;
	protected Level level;
	public AckScene scene;
	protected Corner hypotenuse;
	protected int collisionRank;
	/**
	 * Eight axis slots, of which only indices 0–2 are ever filled. getOverlap skips null slots.
	 */
	private static final int MAX_AXES = 8;
	private static final int ROUND_PLACES = 5;
	
	public Corner getHypotenuse() {return this.hypotenuse;}
	
	/**
	 * called every time tick
	 */
	public abstract void update();
	
	/**
	 * A non-null hypotenuse marks a triangle; null means a plain rectangle.
	 */
	public Sprite(int x, int y, int w, int h, Corner hypotenuse, Level level) {
		this.pos = new Vector(x, y);
		this.dim = new Vector(w, h);
		this.hypotenuse = hypotenuse;
		this.level = level;
	}
	
	public Sprite(int x, int y, int w, int h) {
		this(x, y, w, h, null, null);
	}
	
	/**
	 * fetches the sides of the sprite as segments
	 */
	public abstract Segment[] getSides(); 
	public abstract void draw(Graphics2D g, Camera c);
	public Vector getPosition() {return pos;}
	public double getX() {return pos.x;}
	public double getY() {return pos.y;}
	public double getW() {return dim.x;}
	public double getH() {return dim.y;}
	
	public double distance(Sprite other) {
		return pos.distance(other.pos);
	}
	public abstract Vector[] getPoints();
	
	
	
	/**
	 * function assumes a, b are rectangular
	 * returns the separation axes: the two axis-aligned ones,
	 * plus a third (index 2) along a hypotenuse if one of them is a tri; the rest stay null
	 */
	protected static Segment[] getRelevantAxes(Sprite a, Sprite b) {
		Segment[] projAxes = new Segment[MAX_AXES];
		projAxes[0] = new Segment(0, 0, 0, 1);
		projAxes[1] = new Segment(0, 0, 1, 0);
		if (a.hypotenuse != null) {
			if (a.hypotenuse == Corner.NW || a.hypotenuse == Corner.SE) {
				// Axis (h, w) is perpendicular to the (w, −h) diagonal. For 100x50 the axis is
				// (50, 100).
				projAxes[2] = new Segment(0, 0, a.dim.y, a.dim.x);
			}
			else {
				projAxes[2] = new Segment(0, 0, a.dim.y, -a.dim.x);
			}
		}
		
		// When both are triangles, b's axis overwrites a's.
		if (b.hypotenuse != null) {
			if (b.hypotenuse == Corner.NW || b.hypotenuse == Corner.SE) {
				projAxes[2] = new Segment(0, 0, b.dim.y, b.dim.x);
			}
			else {
				projAxes[2] = new Segment(0, 0, b.dim.y, -b.dim.x);
			}
		}
		return projAxes;
	}
	
	
	/**
	 * finds the smallest displacement that puts a out of b along the projection axes
	 * @param a   The Sprite that will collide into another
	 * @param b   The Sprite that will NOT collide 
	 * @return    the collision info, or null if there is no overlap
	 */
	public static CollisionInfo getOverlap(Sprite a, Sprite b) {
		CollisionInfo ret = new CollisionInfo();
		Segment[] projAxes = getRelevantAxes(a, b);
		ret.initialOverlap = null;
		// Candidates are judged against a's velocity only.
		Vector invVelo = new Vector(-1.0 * a.getVelo().x, -1.0 * a.getVelo().y);
		for (int i = 0; i < MAX_AXES; i++) {
			if (projAxes[i] == null) {
				continue;
			}
			Vector cand = null;
			Segment curAProj = a.projectOnto(projAxes[i]);
			Segment curBProj = b.projectOnto(projAxes[i]);
			double bProjLen = curBProj.length();
			double aProjLen = curAProj.length();
			Vector aBeg = curAProj.getBeg();
			Vector aEnd = curAProj.getEnd();
			Vector bBeg = curBProj.getBeg();
			Vector bEnd = curBProj.getEnd();
			// A point on the axis lies inside a projection when its distances to both ends are no
			// longer than that projection. For b spanning 0 to 10, point 4 gives 4 and 6, which is
			// inside, while point 12 gives 12, which is outside.
			double aBeg2bBeg = curAProj.getBeg().distance(curBProj.getBeg());
			double aBeg2bEnd = curAProj.getBeg().distance(curBProj.getEnd());
			double aEnd2bBeg = curAProj.getEnd().distance(curBProj.getBeg());
			double aEnd2bEnd = curAProj.getEnd().distance(curBProj.getEnd());
			Vector[] potentialOverlaps = new Vector[4];
			// Each case is a push that moves a past one end of b: a's begin inside b, a's end
			// inside b, b's end inside a, b's begin inside a.
			if (aBeg2bBeg <= bProjLen && aBeg2bEnd <= bProjLen) {
				potentialOverlaps[0] = Vector.difference(bEnd, aBeg);
			}
			if (aEnd2bBeg <= bProjLen && aEnd2bEnd <= bProjLen) {
				potentialOverlaps[1] = Vector.difference(bBeg, aEnd);
			}
			if (aEnd2bEnd <= aProjLen && aBeg2bEnd <= aProjLen) {
				potentialOverlaps[2] = Vector.difference(bEnd, aBeg);
			}
			if (aEnd2bBeg <= aProjLen && aBeg2bBeg <= aProjLen) {
				potentialOverlaps[3] = Vector.difference(bBeg, aEnd);
			}
			// prefer overlaps not perpendicular to the inverse velocity, then the shortest
			boolean validToVelo = false;
			// A candidate perpendicular to the inverse velocity is replaced by any later one. With
			// zero velocity, the last non-null candidate wins.
			for (Vector v: potentialOverlaps) {
				if (v == null || v.equals(Vector.ZERO_VECTOR)) {
					continue;
				}
				double dotProduct = invVelo.x * v.x + invVelo.y * v.y;
				boolean currentIsValidToVelo = dotProduct != 0;
				if (cand == null) {
					cand = v;
					validToVelo = currentIsValidToVelo;
				} else if (!validToVelo) {
					cand = v;
					validToVelo = currentIsValidToVelo;
				} else if (!currentIsValidToVelo) {
					continue;
				} else {
					cand = v.length() < cand.length() ? v : cand;
					validToVelo = currentIsValidToVelo;
				}
			}
			// No overlap on any single axis means the sprites are separated.
			if (cand == null) {
				return null;
			}
			// Keeps the shortest push across all axes. contactNormal is that same push, not a unit
			// vector.
			if (ret.initialOverlap == null || cand.length() < ret.initialOverlap.length()) {
				ret.initialOverlap = cand;
				ret.contactNormal = cand;
			}
		}
		// Touching with zero overlap counts as no collision.
		return ret.initialOverlap != null && !ret.initialOverlap.equals(Vector.ZERO_VECTOR) ? ret: null;
	}
	
	/**
	 * returns a segment whose ends bound the projection of this sprite's points onto plane
	 * @param plane the axis to project onto
	 */
	public Segment projectOnto(Segment plane) {
		Vector leftMostPt = null;
		Vector rightMostPt = null;
		// Rotates the plane direction by 90°: (dx, dy) becomes (−dy, dx).
		Vector perpEnd = new Vector(-(plane.getEnd().y - plane.getBeg().y), plane.getEnd().x - plane.getBeg().x);
		Segment perp = new Segment(new Vector(0, 0), perpEnd);
		for (Vector pt: getPoints()) {
			perp.moveBegTo(pt);
			Vector currentCand = Segment.intersection(perp, plane);
			// Along a vertical plane, x is constant, so points are ordered by y. The returned
			// segment always runs from the smaller coordinate to the larger one.
			if (!plane.isVertical()) {
				if (leftMostPt == null || currentCand.x < leftMostPt.x) {
					leftMostPt = currentCand;
				}
				if (rightMostPt == null || currentCand.x > rightMostPt.x) {
					rightMostPt = currentCand;
				}
			} else {
				if (leftMostPt == null || currentCand.y < leftMostPt.y) {
					leftMostPt = currentCand;
				}
				if (rightMostPt == null || currentCand.y > rightMostPt.y) {
					rightMostPt = currentCand;
				}
			}
		}
		return new Segment(leftMostPt, rightMostPt);
	}
	
	/**
	 * for two sprites whose hypotenuses' vectors are perpendicular
	 * projections of hypotenuses onto respective normals for two other prosed sides of sprite
	 * subtract those that do not have same sign dimensions
	 * tested by looking at if within X-dimension, then Y-dimension, in range
	 * 
	 * aP through aQ plot leads to bP through bQ plot
	 */
	protected static Vector overlap(Vector hypProjAP, Vector hypProjAQ, 
			Vector hypProjBP, Vector hypProjBQ) {
		double minXA = Math.min(hypProjAP.x, hypProjAQ.x); 
		double maxXA = Math.max(hypProjAP.x, hypProjAQ.x); 
		double minYA = Math.min(hypProjAP.y, hypProjAQ.y); 
		double maxYA = Math.max(hypProjAP.y, hypProjAQ.y); 
		double minXB = Math.min(hypProjBP.x, hypProjBQ.x); 
		double maxXB = Math.max(hypProjBP.x, hypProjBQ.x); 
		double minYB = Math.min(hypProjBP.y, hypProjBQ.y); 
		double maxYB = Math.max(hypProjBP.y, hypProjBQ.y); 
		boolean xCollide = (minXA <= maxXB && minXA >= minXB) || 
				(maxXA <= maxXB && maxXA >= minXB);
		boolean yCollide = (minYA <= maxYB && minYA >= minYB) || 
				(maxYA <= maxYB && maxYA >= minYB);
		System.out.println("" + xCollide + "-" + yCollide);
		if (xCollide && yCollide) { 
			System.out.println("TRI COL");
			// Takes the smaller one-sided overlap per axis. For A x 0–10 and B x 6–20, that is
			// min(4, 20) = 4.
			return new Vector(Math.min(maxXA - minXB, maxXB - minXA), 
					Math.min(maxYA - minYB, maxYB - minYA));
		}
		else {
			return null;  
		}
	}
	
	
	/**
	 * sets the loser's displacement to the initial overlap
	 */
	public void idealResolve(CollisionInfo colin, Sprite other) {
		colin.loserDisp = colin.initialOverlap;
	}
	
	/**
	 * does nothing by default; subclasses apply the displacement
	 */
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		return;
	}
	
	/**
	 * resolves the collision with each wall of the level
	 */
	public void resolve() {
		// Sprites without a level never collide and never reach the rank check.
		if (level == null)
			return;
		Collection<Sprite> others = level.getWalls();
		if (this.collisionRank < 0) {   //CollisionRank.UNINITIALIZED = -77
			throw new IllegalStateException("Sprite must have it's collision rank initialized.  \n\t violating sprite: " + this.toString());
		}	
		for (Sprite w: others) {
			resolveCollision(w);
		}
	}

	public void resolveCollision(Sprite w) {
		// Skips itself, in case the walls collection includes this sprite.
		if (this.equals(w))
			return;
		CollisionInfo colin = new CollisionInfo();
		// The higher-ranked sprite is pushed out: w here, this otherwise. On a tie, this moves.
		if (this.collisionRank < w.collisionRank) {
			colin = getOverlap(w, this);
			if (colin != null) {
				getOverlap(w, this);
				this.idealResolve(colin, w); 
				w.imperativeResolve(colin, this);
			}
		}
		else{ 
			colin = getOverlap(this, w);
			if (colin != null) {
				w.idealResolve(colin, this);
				this.imperativeResolve(colin, w);
			}
		}
	}
	
	
	public abstract Vector getVelo();
	
	/**
	 * receives impulses, used for having the player knocked around
	 */
	public void pulse(Vector impulse) {
		//do nothing
	}
	
	public void drawImage(BufferedImage img, Vector drawPos, Graphics2D g, Camera cam, boolean flipHorizontal) {
		this.drawImage(img, (int) drawPos.x, (int) drawPos.y, g, cam, flipHorizontal);
	}
	
	/**
	 * draw potentially multiple aspects of the image
	 * using the windows to determine which pixels are relevant
	 */
	public void drawImage(BufferedImage img, int ixi, int iyi, Graphics2D g, Camera cam, boolean flipHorizontal) {
		if (this.level == null) {return;}
		// Screen-space origin, the space the window bounds use.
		int ix = ixi + this.level.getX();
		int iy = iyi + this.level.getY();
		if(level.getWindows() != null){
			for(AckWindow w: level.getWindows()){			
				int sx = 0;    //initialize img draw params
				int sy = 0;
				int sw = img.getWidth();
				int sh = img.getHeight(); 
				boolean xInRange = (w.getInnerX() < ix + sw && 
						w.getInnerX() + w.getInnerW() > ix);
				boolean yInRange = (w.getInnerY() < iy + sh && 
						w.getInnerY() + w.getInnerH() > iy);
				if (xInRange && yInRange) {
					// sw and sh become source end coordinates for drawImage's corner form, not
					// widths. For a 64-wide image at ix 100 with window x 120–150, source 20–50 is
					// drawn to screen 120–150 minus the camera.
					if (w.getInnerX() > ix)
						sx = w.getInnerX() - ix;
					if (w.getInnerX() + w.getInnerW() < ix + sw)
						sw = (w.getInnerX() + w.getInnerW()) - ix;
					if (w.getInnerY() > iy)
						sy = w.getInnerY() - iy;
					if (w.getInnerY() + w.getInnerH() < iy + img.getHeight())
						sh = w.getInnerY() + w.getInnerH() - iy;
					int drawX = (int) (ix + sx - cam.getPosition().x);
					int drawY = (int) (iy + sy - cam.getPosition().y);
					if (!flipHorizontal) {
						g.drawImage(img, drawX, drawY,       //use drawX, drawY as derived from ix, iy   
								drawX - sx + sw, drawY - sy + sh,  
								sx, sy, sw, sh, null);
					} 
					else {
						// Swapped destination x corners mirror the image, and the source columns
						// are mirrored to match. Using the example above, source 14–44 is used.
						g.drawImage(img, drawX + sw - sx, drawY, drawX, drawY + sh - sy, 
								img.getWidth() - sw, sy, 
								img.getWidth() - sx, sh, null);
					}
				}
			}
		}
		else{
			g.drawImage(img, ixi, iyi, null);
		}
	}
	
	/**
	 * @return the position relative to the screen (as opposed to the level space)
	 */
	public Vector getScreenPosition() {
		// Without a level, returns pos itself, so changing the result moves the sprite.
		if (level == null) {
			return pos;
		} else {
			return new Vector(pos.x + level.getX(), pos.y + level.getY());
		}
	}
	
	/**
	 * Mutates pos in place, so anyone holding getPosition() sees the change.
	 */
	public void setPosition(double x, double y) {
		pos.x = x;
		pos.y = y;
	}
	
	public void setPosition(Vector v) {
		pos.x = v.x;
		pos.y = v.y;
	}
	
}
