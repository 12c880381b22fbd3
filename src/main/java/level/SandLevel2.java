/*
 * Builds a walled level: a large box, a ramp, four stepped depressable blocks, three columns of
 * moving platforms, a tall wall and a fixed block that knocks the player back. The single PyonPyon
 * enemy is created while player is still null and only gets its target when setPlayer runs. Each
 * update shifts x by the player's position; draw centres the camera on the player, then lowers it
 * 100.
 */
package level;

import Scene.AckScene;

import enemies.PyonPyon;

import enums.Corner;

import zentaVio.DepressableBlock;
import zentaVio.Sprite;

import fensadex.CollisionInfo;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import players.JumpyPlayer;
import players.Player;

import view.Camera;

import walls.RectMotionPlatformCircle;
import walls.RectPathPlatform;
import walls.RectWall;
import walls.TriangularWall;

import windows.AckWindow;

public class SandLevel2 extends Level {
	private static BufferedImage background;
	private static BufferedImage bg = null;
	private AckWindow window;
	private PyonPyon enemy1;

	public SandLevel2(AckScene parentScene) {
		super(parentScene);
		x = 100;
		y = 0;
		window = new AckWindow(-200, 0, 1000, 1000);
		windows.add(window);

		walls = new ArrayList<Sprite>();
		enemies = new ArrayList<Sprite>();
		// Box walls: top at y -900, bottom at y 600, sides at x 0 and 3300.
		super.addBox(0,-900,3300,1500);
		enemy1 = new PyonPyon(600, 500, this, (Sprite) player);
		enemies.add(enemy1);
		walls.add(new RectWall(50, 350, 200, 250, this));
		walls.add(new TriangularWall(250, 350, 250, 250, Corner.NE, this));
		walls.add(new DepressableBlock(1000, 450, 100, 150, this));
		walls.add(new DepressableBlock(1200, 350, 100, 250, this));
		walls.add(new DepressableBlock(1400, 250, 100, 350, this));
		walls.add(new DepressableBlock(1600, 150, 100, 450, this));
		walls.add(new RectWall(1800, 100, 300, 50, this));

		int distBetweenColumns = 250;
		int spacing = 150;
		int height = 900;
		double platSpeed = 3.5;
		int totalPathLen = height;
		// floor(900/150) = 6 copies per column, with (int)(150/3.5) = 42 as the gap argument.
		int nPossiblePlats = (int) Math.floor((totalPathLen + 0.0) / (spacing));
		int xO = 2250;
		// Columns at x 2250, 2500 and 2750 span y -400 to 500; the first and third run downward,
		// the middle one upward.
		Vector[] path = { new Vector(xO,500-height), new Vector(xO , 500-(height/2)),
				new Vector(xO ,500) };
		RectPathPlatform basePlat = new RectPathPlatform(100, 50, this, path,platSpeed, false);
		RectMotionPlatformCircle circ = new RectMotionPlatformCircle(basePlat,nPossiblePlats, (int) (spacing / platSpeed));
		walls.addAll(circ.getSprites());

		Vector[] path2 = { new Vector(xO + distBetweenColumns, 500),
				new Vector(xO + distBetweenColumns, 500 - (height / 2)),new Vector(xO + distBetweenColumns, 500 - height) };
		RectPathPlatform basePlat2 = new RectPathPlatform(100, 50, this, path2,platSpeed, false);
		RectMotionPlatformCircle circ2 = new RectMotionPlatformCircle(basePlat2,
				nPossiblePlats, (int) (spacing / platSpeed));
		walls.addAll(circ2.getSprites());

		Vector[] path3 = { new Vector(xO + 2 * distBetweenColumns,500 - height),
				new Vector(xO + 2 * distBetweenColumns,500 - (height / 2)),
				new Vector(xO + 2 * distBetweenColumns, 500) };
		RectPathPlatform basePlat3 = new RectPathPlatform(100, 50, this, path3,platSpeed, false);
		RectMotionPlatformCircle circ3 = new RectMotionPlatformCircle(basePlat3,
				nPossiblePlats,(int) (spacing / platSpeed));
		walls.addAll(circ3.getSprites());
		
		walls.add(new RectWall(xO+750,150,300,1000,this));
		walls.add(new TriangularWall(xO+750, -100, 250, 250, Corner.NE, this));

		
		// Fixed 50×50 block; the empty update keeps it from moving.
		walls.add(new RectWall(700,550,50,50,this){
			public void update(){
			
			}
			public void idealResolve(CollisionInfo colin,Sprite other){
				// Knocks back only an object whose class is exactly JumpyPlayer, and only when
				// initialOverlap.x is negative, pulsing it by (-20, -20 minus overlap.y):
				// overlap.y = -5 gives (-20,-15).
				if(other.getClass().equals(JumpyPlayer.class))
					if(colin.initialOverlap.x<0){
						other.pulse(new Vector(-20,-20-colin.initialOverlap.y));
						((JumpyPlayer) other).setCooldown(10);
						}
		        // Every colliding sprite, bounced or not, gets the whole initial overlap as
		        // loserDisp.
		        colin.loserDisp = colin.initialOverlap;
		            
			}
		});
	}

	public void update() {
		super.update();
		if (player != null) {
			// Only x follows the player, at 150 minus its x; y stays 0.
			x = 150 + (int) -(player.getPosition().x);
		}
	}

	public void draw(Graphics2D g, Camera cam) {
		super.draw(g, cam);
		if (player != null) {
			Vector c = ((Sprite) player).getScreenPosition();
			cam.centerOn(c);
			cam.setY(cam.getY() + 100);
		}
	}
	public void setPlayer(Player player){
		this.player = player;
		enemy1.setTarget((Sprite) player);
		
	}
}
