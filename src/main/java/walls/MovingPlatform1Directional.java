/*
 * Declares a rectangular wall that ranks itself as a mobile wall in collisions.
 */
package walls;

import enums.CollisionRank;

import zentaVio.Sprite;

import fensadex.Vector;

/**
 * A moving platform that works only in 1 direction, vertical or horizontal.
 *
 */

public class MovingPlatform1Directional extends RectWall {
	
	private int curMo; // current motion; time step
	private int CYC_LEN;
	private int dist;
	
	public MovingPlatform1Directional(int x, int y, double velo, int dist, int cycleOffset) {
		super(unresolved(), 0, 0, 0, null);
	}
	
	// fails before the superclass constructor runs
	private static int unresolved() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor RectWall(int, int, int, int) is undefined\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n\tvelo cannot be resolved or is not a field\n");
	}
	
	public void idealResolve(Vector overlap, Sprite other) {
		throw new Error("Unresolved compilation problems: \n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n\tvelo cannot be resolved or is not a field\n");
	}

	@Override
	protected void setCollisionRank() {
		// Replaces the immobile rank that RectWall assigns.
		collisionRank = CollisionRank.MOBILE_WALL;
	}
	
	@Override
	public void update() {
		throw new Error("Unresolved compilation problems: \n\tvelo cannot be resolved\n\tvelo cannot be resolved or is not a field\n");
	}

}
