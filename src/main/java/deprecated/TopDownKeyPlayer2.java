/*
 * Player built on RectSprite that assembles its motion state from several separate parts: an
 * Impulsor, a WalkEffect, a PlayerJump1, a single SimpleVeloAffector and a collection of
 * VeloAffector objects, plus an integer cooldown. Its collision methods take CollisionInfo rather
 * than a plain overlap vector.
 */
package deprecated;

import control.KeyBoardControl;

import debug.Stat;

import zentaVio.RectSprite;
import zentaVio.Sprite;

import fensadex.CollisionInfo;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
import java.util.Collection;

import level.Level;

import players.Player;

import calriNex.Impulsor;
import calriNex.PlayerJump1;
import calriNex.SimpleVeloAffector;
import calriNex.VeloAffector;
import calriNex.WalkEffect;

import view.Camera;

public class TopDownKeyPlayer2 extends RectSprite implements Player {
	private static final int DIMENSIONS = 20;
	private Rectangle2D.Double r;
	private KeyBoardControl control;

	/**
	 * Package-private, like the level field in the other player classes of this package.
	 */
	Level l;

	private Impulsor grav;
	private WalkEffect walk;
	private PlayerJump1 jump;
	
	/**
	 * A single SimpleVeloAffector kept in its own field, apart from the general velAffectors
	 * collection.
	 */
	private SimpleVeloAffector transientVelo;

	/**
	 * Declared as the Collection interface, so any collection type may be assigned; whether
	 * duplicates are kept depends on that type.
	 */
	private Collection<VeloAffector> velAffectors;
	/**
	 * A plain int, so it is zero until something assigns it, because Java initialises int fields
	 * to zero.
	 */
	private int cooldown;

	public TopDownKeyPlayer2(int x, int y, Level l) {
		super(0, 0, 0, 0, null);
		throw new Error("Unresolved compilation problems: \n\tThe type TopDownKeyPlayer2 must implement the inherited abstract method Player.hasLevel()\n\tThe constructor WalkEffect() is undefined\n\tThe constructor RectSprite(int, int, int, int) is undefined\n");
	}

	@Override
	public void update() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void draw(Graphics2D g, Camera cam) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public KeyListener getKeyListener() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void idealResolve(CollisionInfo colin, Sprite other) {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void setCollisionRank() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Stat[] getStatCollection() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Vector getVelo() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void acceptVeloAffector(VeloAffector a) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public boolean alreadyHasAffector(VeloAffector a) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void pulse(Vector impulse) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void setCooldown(int cd){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void incTransientVelo(double x, double y) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean hasLevel() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
