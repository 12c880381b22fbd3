/*
 * Contract for an effect that is updated with a velocity and its owning sprite, then asked for its
 * velocity contribution.
 */
package deprecated;

import zentaVio.Sprite;

import fensadex.Vector;

public interface Force {
	public void update(Vector velo, Sprite parent);
	public Vector getVeloContrib();
}
