/*
 * Defines a rectangular wall meant to be pushed. Its idealResolve takes a bare overlap vector and
 * steps the block back by it. It then resolves the block against the level's walls and writes the
 * block's net movement back into that same overlap vector, so the caller sees how far the block
 * actually went.
 */
package zentaVio;

import enums.CollisionRank;

import fensadex.Vector;

import java.util.Collection;

import level.Level;

import walls.RectWall;

public class PushBlock extends RectWall{

	Level lev;
	public PushBlock(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, l);
		throw new Error("Unresolved compilation problems: \n\tThe constructor RectWall(int, int, int, int) is undefined\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n\tThe method resolve(Collection<Sprite>) of type PushBlock must override or implement a supertype method\n\tThe method resolve() in the type Sprite is not applicable for the arguments (Collection<Sprite>)\n");
	}
	
	public void update() {
		throw new Error("Unresolved compilation problems: \n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n");
	}

	public void idealResolve(Vector overlap, Sprite other) {
		// Prints a line on each call.
		System.out.println("PB idealResolve");
		pos = Vector.difference(pos, overlap);
		Vector oldPosDiff = pos;
		this.resolve(lev.getWalls());
		oldPosDiff = Vector.difference(pos, oldPosDiff);
		overlap.setXY(oldPosDiff.x, oldPosDiff.y);
	}
	
	/**
	 * This text appears in the exception message that Sprite.resolve throws for a sprite whose
	 * rank was never set.
	 */
	public String toString() {
		return "push block";
	}

	/**
	 * MOBILE_WALL (20) lies between immobile walls (0) and the player (2000). In
	 * Sprite.resolveCollision, the lower-ranked sprite's idealResolve sets the displacement, and
	 * the higher-ranked sprite's imperativeResolve applies it.
	 */
	protected void setCollisionRank() {
		this.collisionRank = CollisionRank.MOBILE_WALL;
	}
	
	public void resolve(Collection<Sprite> others) {
		throw new Error("Unresolved compilation problems: \n\tThe method resolve(Collection<Sprite>) of type PushBlock must override or implement a supertype method\n\tThe method resolve() in the type Sprite is not applicable for the arguments (Collection<Sprite>)\n");
	}
	
}
