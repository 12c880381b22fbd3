package zentaVio;

import fensadex.CollisionInfo;
import fensadex.Vector;

import java.util.Collection;
import java.util.Iterator;

import level.Level;

import calriNex.Impulsor;
import calriNex.SimpleVeloAffector;
import calriNex.VeloAffector;

/**
 * a Sprite that can be stood on
 * stores most of the velocity management things
 *
 */
public abstract class CopyOfSolidSprite extends RectSprite{

	Level l;
	private Impulsor grav;
	private SimpleVeloAffector transientVelo;   //fed directly, reset after every update
	private Collection<VeloAffector> velAffectors;
	
	private int cooldown;
	
	
	public CopyOfSolidSprite(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, l);
		throw new Error("Unresolved compilation problems: \n\tThe constructor RectSprite(int, int, int, int) is undefined\n\tvelo cannot be resolved or is not a field\n");
	}
	
	/**
	 * Affectors update first, then position advances by their sum, then transient velocity clears.
	 * This makes each increment count for exactly one tick. The cooldown stops at 0.
	 */
	public void update() {
		this.updateAllCalriNex();
		this.pos = Vector.sum(pos, this.getVelo());
		this.transientVelo.reset();
		if (cooldown > 0)
			cooldown--;
	}
	
	protected void updateAllCalriNex() {
		// Removal goes through the iterator, so dead affectors can be dropped during the loop
		// without a ConcurrentModificationException.
		Iterator<VeloAffector> itr = velAffectors.iterator();
		while (itr.hasNext()) {
			VeloAffector va = itr.next();
			va.update();
			// A dead affector is reset before removal.
			if (va.isDead()) {
				va.reset();
				itr.remove();
			}
		}
	}
	
	protected void considerCollisionByAll(CollisionInfo colin) {
		Iterator<VeloAffector> itr = velAffectors.iterator();
		while (itr.hasNext()) {
			VeloAffector va = itr.next();
			va.considerCollision(colin);
		}
	}
	
	/**
	 * just resolves position, CalriNex all considerCollision()
	 */
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		this.considerCollisionByAll(colin);
		this.pos = Vector.sum(pos, colin.loserDisp);
	}
	
	/**
	 * Velocity is the sum of every affector's contribution, recomputed on each call.
	 */
	public Vector getVelo() {
		Vector totalVelo = new Vector();
		for (VeloAffector va : velAffectors) {
			totalVelo = Vector.sum(totalVelo, va.getContribution());
		}
		return totalVelo;
	}
	
	public void acceptVeloAffector(VeloAffector a) {
		// There is no duplicate check; alreadyHasAffector lets callers test first.
		this.velAffectors.add(a);
	}
	
	public boolean alreadyHasAffector(VeloAffector a) {
		return this.velAffectors.contains(a);
	}
	
	/**
	 * the impulse is stored in the gravity affector
	 */
	public void pulse(Vector impulse) {
		this.grav.setContribution(impulse);
	}
	
	public void setCooldown(int cd) {
		this.cooldown = cd;
	}
	
	/**
	 * increments the transient velocity
	 * reset at the end of every update
	 */
	public void incTransientVelo(double x, double y) {
		this.transientVelo.increment(x, y);
	}
	
}
