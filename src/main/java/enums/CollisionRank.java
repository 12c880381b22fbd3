/*
 * Integer ranks that Sprite.resolveCollision compares to decide which sprite moves.
 */
package enums;

public class CollisionRank {

	public static final int IMMOBILE_WALL = 0;
	public static final int MOBILE_WALL = 20;
	public static final int PLAYER = 2000;
	public static final int UNINITIALIZED = -77;
	
}
