/*
 * Small level of a 400-by-100 wall box at (400,200), a ledge and two windows; draw centres the
 * camera on the player and paints walls only.
 */
package level;

import Scene.AckScene;

import zentaVio.Sprite;

import fensadex.Vector;

import java.awt.Graphics2D;
import java.util.ArrayList;

import view.Camera;

import walls.RectWall;

import windows.AckWindow;

public class SandLevel1 extends Level{
	public SandLevel1(AckScene parentScene){
		super(parentScene);
		x = -50; y = 150;
		walls = new ArrayList<Sprite>();
		enemies = new ArrayList<Sprite>();
		windows = new ArrayList<AckWindow>(4);
		// Top wall at y 200, bottom at y 300, sides at x 400 and 800, each 50 thick.
		super.addBox(400,200,400,100);
		walls.add(new RectWall(400,350,275,25,this));
		windows.add(new AckWindow(350,250,200,300));
		windows.add(new AckWindow(600,250,200,300));
	}
	public void draw(Graphics2D g,Camera cam) {
		if (player!=null){
			Vector c = ((Sprite)player).getScreenPosition();
			cam.centerOn(c);
		}
		for (Sprite w: walls){
			w.draw(g,cam);
		}
		for (AckWindow window : windows){
		}
	}
}
