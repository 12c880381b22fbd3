package level;

import Scene.AckScene;

import zentaVio.Sprite;

import fensadex.Vector;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;

import players.Player;

import view.Camera;

import walls.RectWall;

import windows.AckWindow;

/** A level is a sort of partition of the game world: a convenient place to put
 * player, enemies, walls, and other collision sprites.
 * 
 * Any class that extends this one ought to create the walls and enemies.
 */

public class Level {
	public Player player;
	protected Collection<Sprite> enemies;
	protected Collection<Sprite> walls;
	protected Collection<AckWindow> windows;
	protected AckScene parentScene;
	int x =0;
	int y =0;
	private static final int BOX_THICKNESS = 50;
	//the top left
	public int getX() {return x;}
	public int getY() {return y;}
	public Vector getPosition(){return new Vector(x,y);}
	public Level(AckScene parentScene){
		windows = new ArrayList<AckWindow>(5);
		this.parentScene = parentScene;
	}
	
	
	/**
	 * Subclasses must set walls and enemies before drawing or updating, because iterating a null
	 * collection throws NullPointerException.
	 */
	public void draw(Graphics2D g,Camera cam) {
		//note that we are at (x,y) rel to the universe
		for (Sprite w: walls){
			w.draw(g,cam);
		}
		for (Sprite s: enemies){
			s.draw(g,cam);
		}
	}
	public void update() {
		for(Sprite w: walls)w.update();
		for(Sprite s: enemies)s.update();
		// Everything moves first and collisions are resolved afterwards, so each enemy resolves
		// against positions already updated this frame.
		for(Sprite s: enemies){
			s.resolve();
			// The player is null after loseSprite removes it.
			if (player!=null)
				s.resolveCollision((Sprite) player);
		}
	}
	public Camera getCamera(){
		return null;
	}
	public Sprite getPlayer() {
		return null;
	}
	public Collection<Sprite> getWalls() {
		return walls;
	}
	public void setWalls(Collection<Sprite> w){
		walls = w;
	}
	/**
	 * Walls must already be set. The bottom wall is w plus BOX_THICKNESS wide so it fills the
	 * corner under the right wall. With w = 400 it spans x to x+450.
	 */
	protected void addBox(int x, int y,int w,int h){
		walls.add(new RectWall(x + 0,y+0,w,BOX_THICKNESS,this));
		walls.add(new RectWall(x + 0,y+h,w+BOX_THICKNESS,BOX_THICKNESS,this));
		walls.add(new RectWall(x + 0,y+0,BOX_THICKNESS,h,this));
		walls.add(new RectWall(x+w,y+0,BOX_THICKNESS,h,this));
	}
	protected void addBox(int w,int h){
		walls.add(new RectWall(0,0,w,BOX_THICKNESS,this));
		walls.add(new RectWall(0,h,w+BOX_THICKNESS,BOX_THICKNESS,this));
		walls.add(new RectWall(0,0,BOX_THICKNESS,h,this));
		walls.add(new RectWall(w,0,BOX_THICKNESS,h,this));
	}
	public Collection<AckWindow> getWindows(){
		return windows;
	}
	/**This finds which level the player is in that this thinks he is in.
	 */
	public Level findLevel(Vector pos) {
		return null;
	}
	public void setPlayer(Player player){
		this.player = player;
	}
	public void loseSprite(Sprite s) {
		if (s==player) player = null;
	}
}
