/*
 * Player built on RectSprite that draws itself as a white filled rectangle offset by the camera,
 * returns its keyboard control as its key listener, and reports its onFloor flag as text. It also
 * holds a Level, an Impulsor named grav, public gravVelo and friction vectors, a private autoVelo,
 * and constants named DIMENSIONS, PLAYER_COLLISION_RANK, VELO, MAX_JUMP_COUNT and GRAV. The stat
 * collection it reports is always empty.
 */
package deprecated;

import control.KeyBoardControl;

import debug.Stat;

import zentaVio.RectSprite;
import zentaVio.Sprite;

import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;

import level.Level;

import players.Player;

import calriNex.Impulsor;

import view.Camera;

public class TopDownKeyPlayer extends RectSprite implements Player {
	private static final int DIMENSIONS = 20;
	private static final int PLAYER_COLLISION_RANK = 150;
	
	/**
	 * Reused on every draw call: only x and y are rewritten, so the width and height keep whatever
	 * values were set before.
	 */
	private Rectangle2D.Double r;
	private static final int VELO = 6;
	private KeyBoardControl control;
	
	/**
	 * Package-private, so other classes in this package can read or replace the level.
	 */
	Level l;
	
	private static final int MAX_JUMP_COUNT = 8;
	private static final int GRAV = 1;
	private boolean onFloor;
	private Impulsor grav;
	/**
	 * gravVelo and friction are public and can be changed from outside without going through any
	 * method.
	 */
	public Vector gravVelo;
	private Vector autoVelo;
	
	public Vector friction;
	
	public TopDownKeyPlayer(int x, int y, Level l){
		super(0, 0, 0, 0, null);
		throw new Error("Unresolved compilation problems: \n\tThe type TopDownKeyPlayer must implement the inherited abstract method Sprite.getVelo()\n\tThe type TopDownKeyPlayer must implement the inherited abstract method Player.hasLevel()\n\tThe constructor RectSprite(int, int, int, int) is undefined\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n\tThe method imperativeResolve(Vector, Sprite) of type TopDownKeyPlayer must override or implement a supertype method\n\tThe method collision(Vector) is undefined for the type Impulsor\n\tThe method imperativeResolve(CollisionInfo, Sprite) in the type Sprite is not applicable for the arguments (Vector, Sprite)\n\tThe method idealResolve(Vector, Sprite) of type TopDownKeyPlayer must override or implement a supertype method\n\tThe method setCollisionRank() of type TopDownKeyPlayer must override or implement a supertype method\n");
	}

	@Override
	public void update(){
		throw new Error("Unresolved compilation problems: \n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved or is not a field\n\tvelo cannot be resolved\n");
	}
	
	/**
	 * Converts world position to screen position by subtracting the camera position. For example,
	 * pos (130, 80) with the camera at (100, 50) fills the rectangle at (30, 30). The paint is set
	 * first so the fill comes out white.
	 */
	@Override
	public void draw(Graphics2D g, Camera cam){
		g.setPaint(Color.WHITE);
		r.x = pos.x - cam.getPosition().x;
		r.y = pos.y - cam.getPosition().y;
		g.fill(r);
	}

	/**
	 * Returns the stored keyboard control object itself, not a wrapper.
	 */
	@Override
	public KeyListener getKeyListener() {
		return control;
	}

	public void imperativeResolve(Vector overlap, Sprite other) {
		throw new Error("Unresolved compilation problems: \n\tThe method imperativeResolve(Vector, Sprite) of type TopDownKeyPlayer must override or implement a supertype method\n\tThe method collision(Vector) is undefined for the type Impulsor\n\tThe method imperativeResolve(CollisionInfo, Sprite) in the type Sprite is not applicable for the arguments (Vector, Sprite)\n");
	}
	
	public void idealResolve(Vector overlap, Sprite other) {
		throw new Error("Unresolved compilation problem: \n\tThe method idealResolve(Vector, Sprite) of type TopDownKeyPlayer must override or implement a supertype method\n");
	}

	protected void setCollisionRank(){
		throw new Error("Unresolved compilation problem: \n\tThe method setCollisionRank() of type TopDownKeyPlayer must override or implement a supertype method\n");
	}

	/**
	 * Turns the onFloor flag into text: true gives "on the floor", false gives "in the air".
	 */
	public String onFloorStat() {
		if (onFloor) return "on the floor";
		return "in the air";
	}

	@Override
	public boolean hasLevel() {
		throw new Error("Unresolved compilation problem: \n\tThe type TopDownKeyPlayer must implement the inherited abstract method Player.hasLevel()\n");
	}


	@Override
	public Stat[] getStatCollection() {
		return new Stat[0];
	}

	@Override
	public Vector getVelo() {
		throw new Error("Unresolved compilation problem: \n\tThe type TopDownKeyPlayer must implement the inherited abstract method Sprite.getVelo()\n");
	}

}
