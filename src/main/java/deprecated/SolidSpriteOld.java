/*
 * Sprite subclass that keeps a reference to the Level it was given and describes its shape as the
 * four corners of the rectangle formed by pos and dim. Drawing does nothing, so the sprite never
 * renders.
 */
package deprecated;

import zentaVio.Sprite;

import fensadex.Segment;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.util.Collection;

import level.Level;

import view.Camera;

public class SolidSpriteOld extends Sprite {
	
	/**
	 * Assigned only by the constructor and visible to subclasses.
	 */
	protected Level level;
	
	public SolidSpriteOld(int x, int y, int w, int h, Level l) {
		super(x, y, w, h);
		level = l;
	}
	
	
	/**
	 * Empty body: nothing is painted, whatever the graphics context or camera position.
	 */
	@Override
	public void draw(Graphics2D g, Camera c) {
		
	}
	protected Collection<Segment> getRelevantAxes(Sprite other) {
		throw new Error("Unresolved compilation problem: \n\tThe method getRelevantAxes(Sprite) of type SolidSpriteOld must override or implement a supertype method\n");
	}
	
	
	@Override
	public Segment[] getSides() {
		throw new Error("Unresolved compilation problem: \n\tCannot reduce the visibility of the inherited method from Sprite\n");
	}
	
	@Override
	public void update() {
		throw new Error("Unresolved compilation problems: \n\tvelo cannot be resolved or is not a field\n\tType mismatch: cannot convert from CollisionInfo to Vector\n\tThe field Sprite.pos is not visible\n\tThe field Sprite.pos is not visible\n\tThe field Sprite.pos is not visible\n\tThe field Sprite.pos is not visible\n");
	}
	
	
	protected void idealResolve(Vector overlap, Sprite other) {
		throw new Error("Unresolved compilation problem: \n\tThe method idealResolve(Vector, Sprite) of type SolidSpriteOld must override or implement a supertype method\n");
	}

	protected void imperativeResolve(Vector overlap, Sprite other) {
		throw new Error("Unresolved compilation problem: \n\tThe method imperativeResolve(Vector, Sprite) of type SolidSpriteOld must override or implement a supertype method\n");
	}


	/**
	 * Corners come in a fixed order: pos, then pos plus (dim.x, 0), then pos plus (dim.x, dim.y),
	 * then pos plus (0, dim.y). For example, pos (10, 20) and dim (30, 40) give (10, 20), (40,
	 * 20), (40, 60) and (10, 60).
	 */
	@Override
	public Vector[] getPoints() {
		return new Vector[]{pos.clone() ,
				Vector.sum(pos, new Vector(dim.x, 0)),
				Vector.sum(pos, new Vector(dim.x, dim.y)),
				Vector.sum(pos, new Vector(0, dim.y))};
	}


	@Override
	public Vector getVelo() {
		throw new Error("Unresolved compilation problem: \n\tThe type SolidSpriteOld must implement the inherited abstract method Sprite.getVelo()\n");
	}
	
	
}
