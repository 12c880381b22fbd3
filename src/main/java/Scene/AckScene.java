package Scene;

import zentaVio.Sprite;

import fensadex.Vector;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;

import level.Level;

import players.Player;

import view.Camera;

import windows.AckWindow;

/**
 * This class contains all of the game data for a single scene. It contains the player and all levels in the scene.
 * It also contains methods that allow the Gui to access this data and display it properly.
 *
 */
public class AckScene {

	// Sprite display information
	protected Camera cam; //the logical camera class that tracks where things should be from the position of the player etc.

	// Level / player data
	protected Collection<Level> levels; // all the levels currently loaded
	protected Player player; // The player
	
	int x = 70;
	int y = 10;
	
	public AckScene(){
		cam = new Camera();
		levels = new ArrayList<Level>(18); // It's pretty much always going to be a bunch of levels so make all the lists... 
	}
	
	public Camera getCamera(){
		return cam;
	}
	
	/**
	 * Levels are drawn first and the player last, so the player covers them. A null player is
	 * skipped, so a scene with only levels still draws.
	 */
	public void draw(Graphics2D g){ // Draw it all!
		for(Level l: levels) // The player is drawn over levels.
			l.draw(g, cam);
		if(player != null)
			((Sprite) player).draw(g, cam);
	}
	
	public void update(){
		// Unlike draw, update needs a non-null player. The camera follows the player only while
		// the player has no level. The player updates before the levels each tick.
		if(!player.hasLevel()){
			Vector c = player.getPosition(); //grab the camera's position from the player... no one else cares
			cam.centerOn(c);
		}
		((Sprite) player).update();
		for(Level l: levels)
			l.update();
	}
	
	/**
	 * Returns the first level that has a window whose inner area contains the given position, or null if none does.
	 */
	public Level findLevel(Vector pos){
		// Both edges are inclusive: with inner x 10 and width 100, x from 10 to 110 matches.
		// Levels are checked in insertion order and the first match wins.
		for (Level l: levels)
			for (AckWindow w: l.getWindows())
				if(pos.x >= w.getInnerX() && pos.x <= w.getInnerX()+w.getInnerW() && pos.y >= w.getInnerY() && pos.y <= w.getInnerY()+w.getInnerH())
					return l;
		return null;
	}
	
	public Player getPlayer(){
		return this.player;
	}
}
