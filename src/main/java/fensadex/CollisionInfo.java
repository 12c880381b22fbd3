/*
 * Plain data holder for one collision's vectors, split into winner and loser sides, plus fixed
 * player and enemy rank values.
 */
package fensadex;

public class CollisionInfo
{
	public static final int PLAYER_RANK = 150;
	public static final int ENEMY_RANK = 100;
	
	public Vector initialOverlap;
	public Vector loserDisp;
	public Vector winnerSurface;
	public Vector loserSurface;
	public Vector contactNormal;
	
	public Vector winnerSurface()
	{
		return winnerSurface;
	}
	
	public Vector loserSurface()
	{
		return loserSurface;
	}
}
