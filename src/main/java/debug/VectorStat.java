package debug;

import fensadex.MyMath;
import fensadex.Vector;

/**
 * This class allows one to get the return string for displaying a given vector.
 * 
 */
public class VectorStat extends Stat {
	private Vector v;
	private String prefix;

	public VectorStat(Vector v, String prefix){
		this.v = v;
		this.prefix = prefix;
	}
	
	@Override
	public String getStats() {
		// v is held by reference, so each call shows that object's current x and y, rounded to
		// three places.
		return prefix + MyMath.round(v.x, 3) + ", " + MyMath.round(v.y, 3);
	}

}
