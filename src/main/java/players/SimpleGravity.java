/*
 * A Force whose velocity contribution gains one unit of y on each update call, ignoring the
 * overlap and collider arguments; getVeloContrib returns that same accumulating vector.
 */
package players;

import deprecated.Force;
import deprecated.TopDownKeyPlayer2;

import zentaVio.Sprite;

import fensadex.Vector;

public class SimpleGravity implements Force{
	private Vector netVelo;
	private TopDownKeyPlayer2 p;
	
	public SimpleGravity(TopDownKeyPlayer2 p){
		this.p = p;
		netVelo = new Vector();
	}
	
	@Override
	public Vector getVeloContrib() {
		return netVelo;
	}

	public void update(Vector overlap, Sprite collider){
		netVelo.y += 1;
		System.out.println(netVelo.y);
	}
}
