/*
 * Player implementation holding a keyboard control, a rectangle, the constants DIMENSIONS 50, VELO
 * 5 and MAX_JUMP_COUNT 15, and three fields that carry jump state from one frame to the next. Of
 * its members, only the stat collection returns a value here.
 */
package deprecated;

import control.KeyBoardControl;

import debug.Stat;

import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;

import players.Player;

import view.Camera;

public class KeyPlayer implements Player {
	private static final int DIMENSIONS = 50;
	private static final int VELO = 5;
	private static final int MAX_JUMP_COUNT = 15;
	private KeyBoardControl control;
	private Rectangle2D.Double r;
	
	/**
	 * Jump state kept between frames: a permission flag, a flag recording what happened on the
	 * previous frame, and a counter.
	 */
	private boolean jumpOK;
	private boolean jumpHeldOnPreviousFrame;
	private int jumpCount;

	public void update(){
		throw new Error("Unresolved compilation problems: \n\tThe method onFloor() is undefined for the type KeyPlayer\n\tThe method onFloor() is undefined for the type KeyPlayer\n\tThe method onCieling() is undefined for the type KeyPlayer\n\tnetVelo cannot be resolved\n\twalkingEtcVelo cannot be resolved or is not a field\n\twalkingEtcVelo cannot be resolved or is not a field\n\twalkingEtcVelo cannot be resolved or is not a field\n\tThe method update() is undefined for the type Object\n");
	}
	
	public void draw(Graphics2D g, Camera cam){
		throw new Error("Unresolved compilation problems: \n\tpos cannot be resolved\n\tpos cannot be resolved\n");
	}

	@Override
	public KeyListener getKeyListener() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Stat[] getStatCollection() {
		// Returns a new empty array, so callers that loop over stats see no entries rather than
		// null.
		return new Stat[0];
	}

	@Override
	public Vector getPosition() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean hasLevel() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void jump() {
		throw new Error("Unresolved compilation problem: \n\tnetVelo cannot be resolved\n");
	}
	
	private void stopJump(){
		throw new Error("Unresolved compilation problem: \n");
	}
}
