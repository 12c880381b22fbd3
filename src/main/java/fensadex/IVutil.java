/*
 * Static helpers that move one velocity component toward a target by a bounded step, or shrink a
 * vector in place to a length limit.
 */
package fensadex;

public class IVutil
{
	//for smooth changes in intensity (x)
	public static void changeXVelo(Vector velo, double targetXVelo, double increment)
	{
		// Negative steps act like positive ones, and the min/max below stop at the target, e.g. x
		// 3, target 4, step 2 gives 4, not 5.
		increment = Math.abs(increment);
		if(targetXVelo > velo.x)//if character wants to walk fowards
			velo.x = Math.min(targetXVelo, velo.x + increment);
		else if(targetXVelo < velo.x)
			velo.x = Math.max(targetXVelo, velo.x - increment);
	}
	
	public static void limit(Vector v, double limit)
	{
		if(v.length() > limit)
		{
			// Keeps the direction while shrinking, e.g. (6, 8) with limit 5 becomes (3, 4).
			Vector limited = v.getUnitVector().times(limit);
			v.setXY(limited.x, limited.y);
		}
	}
	
	public static void changeYVelo(Vector velo, double targetYVelo, double increment)
	{
		increment = Math.abs(increment);
		if(targetYVelo > velo.y)
			velo.y = Math.min(targetYVelo, velo.y + increment);
		else if(targetYVelo < velo.y)
			velo.y = Math.max(targetYVelo, velo.y - increment);
	}
}
