/*
 * Builds a side-scrolling level from four obstacle sections laid left to right over a 4000-wide
 * ground, mostly platforms that ride fixed paths in evenly spaced copies. buildSharkPlatform sets
 * playerStartPos, which the scene reads right after construction to place the player. Each update
 * moves the UFO near the player and derives the offset x,y that draw uses to scroll the background
 * before centring the camera on the player.
 */
package level;

import Scene.AckScene;

import enemies.UfoGuy1;

import zentaVio.Sprite;

import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import view.Camera;

import walls.RectMotionPlatformCircle;
import walls.RectPathPlatform;
import walls.RectWall;
import walls.RoundedMotionPlatCircle;
import walls.RoundedMotionPlatform;

import windows.AckWindow;

public class Level1a_d extends Level{
	/**
	 * Shared by all instances and loaded only while null, so the file is read once.
	 */
	private static BufferedImage bg = null;
	private UfoGuy1 ufo;
	public Vector playerStartPos;
	public int levelH = 300;
	public Level1a_d(AckScene ps){
		super(ps);
		// Kept out of enemies, so Level.update neither updates nor collides it; this class
		// positions and draws it itself.
		ufo = new UfoGuy1(500,500,this);
		ufo.scene = parentScene;
		if (bg==null) {
			try {
				URL url = getClass().getClassLoader().getResource("testScene/sc1.bmp");
				bg = ImageIO.read(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
		};
		x = 0; y = 0;
		walls = new ArrayList<Sprite>();
		enemies = new ArrayList<Sprite>();
		windows = new ArrayList<AckWindow>(4);
		//ground
		walls.add(new RectWall(0,this.levelH,4000,50,this));
		windows.add(new AckWindow(-250,-50,625,500));
		
		buildSharkPlatform(0,0);
		// Offsets chain by section width: shark at 0, rainbow at 700, columns at 1850, pyramid at
		// 2450; widening a section means moving the later offsets, or sections overlap.
		int sharkEnd = 700;
		buildRainbow(sharkEnd,0);
		int rainbowEnd = sharkEnd+1150;
		//now build the columns
		buildVerticalColumns(rainbowEnd,0);
		int columnsEnd =rainbowEnd+600;
		buildPyramid(columnsEnd,0);
		
	}
	private void buildSharkPlatform(int xO,int yO) {
		Sprite startPlatform = new RectWall(0+xO,this.levelH-200+yO,100,25,this);
		walls.add(startPlatform);
		playerStartPos = startPlatform.getPosition().minus(0,75);
		int platH = 400;
		int platW = 300;
		int sX = 200+xO;
		int sY = yO+100;
		// With xO=yO=0 the corners are (500,200), (500,-200), (200,-200), (200,200): up the right
		// side, across the top, down the left.
		Vector[] path = {	new Vector(sX+platW,this.levelH-sY),
							new Vector(sX+platW,this.levelH-sY-platH),
							new Vector(sX,this.levelH-sY-platH),
							new Vector(sX,this.levelH-sY)							};
		double platSpeed = 2.5;
		int spacing = 100;
		// Counts the three legs between the four corners, 400+300+400 = 1100, giving
		// floor(1100/100) = 11 copies.
		int totalPathLen = 2*platH + platW;
		int nPossiblePlats = (int)Math.floor((totalPathLen+0.0)/(spacing));
		
		walls.add(new RectWall(xO+sX+platW+125,levelH-sY-300-350,100,300,this ));
		walls.add(new RectWall(xO+sX+platW+150,levelH-sY-75,50,75,this ));
		walls.add(new RectWall(xO+sX+platW+150-25,levelH-sY-100,100,25,this ));
		
		RectPathPlatform basePlat = new RectPathPlatform(50,25,this,path,platSpeed,false);
		// Spreads 11 copies of the base platform, with (int)(100/2.5) = 40 as the gap argument.
		RectMotionPlatformCircle circ = new  RectMotionPlatformCircle(basePlat,nPossiblePlats,(int)(spacing/platSpeed));
		walls.addAll(circ.getSprites());
	}
	/**
	 * With xO=700 the path climbs from (800,300) to (800,-400), crosses to (1600,-400) and drops
	 * to (1600,300), carrying 13 copies.
	 */
	private void buildRainbow(int xO,int yO) {
		int sX = xO+100;
		int sW = 800;
		int sH = 400;
		int sY = 0;
		int turnRad = 300;
		Vector[] path = {	new Vector(sX,this.levelH-sY+yO),
							new Vector(sX,sY-sH+yO),
							new Vector(sX+sW,sY-sH+yO),
							new Vector(sX+sW,this.levelH-sY+yO)							};
		RoundedMotionPlatform r = new RoundedMotionPlatform(100,25,this,path,3,turnRad,false);
		RoundedMotionPlatCircle circ = new RoundedMotionPlatCircle(r,13,50);
		walls.addAll(circ.getSprites());
	}
	/**
	 * Three lifts 250 apart span y -600 to 300, the outer two running top to bottom and the middle
	 * one bottom to top; each has floor(900/175) = 5 copies, gap 50, and a 50×50 block at y -675.
	 */
	private void buildVerticalColumns(int xO,int yO) {
		int distBetweenColumns = 250;
		int spacing = 175;
		int height = 900;
		double platSpeed = 3.5;
		int totalPathLen = height;
		int nPossiblePlats = (int)Math.floor((totalPathLen+0.0)/(spacing));
		Vector[] path = {	new Vector(xO,this.levelH-height),
							new Vector(xO,this.levelH-(height/2)),
							new Vector(xO,this.levelH)							};
		RectPathPlatform basePlat = new RectPathPlatform(100,25,this,path,platSpeed,false);
		RectMotionPlatformCircle circ = new  RectMotionPlatformCircle(basePlat,nPossiblePlats,(int)(spacing/platSpeed));
		walls.addAll(circ.getSprites());
		walls.add(new RectWall(xO+25,this.levelH-height-75,50,50,this ));
		
		Vector[] path2 = {	new Vector(xO+distBetweenColumns,this.levelH),
				new Vector(xO+distBetweenColumns,this.levelH-(height/2)),
				new Vector(xO+distBetweenColumns,this.levelH-height)	};
		RectPathPlatform basePlat2 = new RectPathPlatform(100,25,this,path2,platSpeed,false);
		RectMotionPlatformCircle circ2 = new  RectMotionPlatformCircle(basePlat2,nPossiblePlats,(int)(spacing/platSpeed));
		walls.addAll(circ2.getSprites());
		walls.add(new RectWall(xO+distBetweenColumns+25,this.levelH-height-75,50,50,this ));
		
		Vector[] path3 = {	new Vector(xO+2*distBetweenColumns,this.levelH-height),
				new Vector(xO+2*distBetweenColumns,this.levelH-(height/2)),
				new Vector(xO+2*distBetweenColumns,this.levelH)					};
		RectPathPlatform basePlat3 = new RectPathPlatform(100,25,this,path3,platSpeed,false);
		RectMotionPlatformCircle circ3 = new  RectMotionPlatformCircle(basePlat3,nPossiblePlats,(int)(spacing/platSpeed));
		walls.addAll(circ3.getSprites());
		walls.add(new RectWall(xO+2*distBetweenColumns+25,this.levelH-height-75,50,50,this ));
	}
	/**
	 * With xO=2450: xs=2500, ys=-350, dist=500; the first path runs down-right to (3000,150),
	 * length 708, spacing ceil(708/6) = 118, gap 33.
	 */
	private void buildPyramid(int xO,int yO) {
		int xs = xO+50;
		int height = 650;
		int dist = height-150;
		int ys = this.levelH-(height);
		//start platform
		walls.add(new RectWall(xs+25,ys-75,50,50,this ));
		double platSpeed = 3.5;
		double totalPathLen = (int) Math.ceil(Math.sqrt(2*dist*dist));
		int nPossiblePlats = 6;
		int spacing = (int) Math.ceil(totalPathLen/nPossiblePlats);
		Vector[] path = {	new Vector(xs,ys),
							new Vector(xs+dist,ys+dist)	};
		RectPathPlatform basePlat = new RectPathPlatform(100,25,this,path,platSpeed,false);
		RectMotionPlatformCircle circ = new  RectMotionPlatformCircle(basePlat,nPossiblePlats,(int)(spacing/platSpeed));
		walls.addAll(circ.getSprites());
		
		int pathGap = 100;
		// Runs down-left from (4100,-850) to (3100,150), twice the first path's length, so it gets
		// twice the copies, 12.
		Vector[] path2 = {	new Vector(pathGap+xs+3*dist,ys-dist),
				new Vector(pathGap+xs+dist,ys+dist)	};
		RectPathPlatform basePlat2 = new RectPathPlatform(100,25,this,path2,platSpeed,false);
		RectMotionPlatformCircle circ2 = new  RectMotionPlatformCircle(basePlat2,6*nPossiblePlats/3,(int) Math.floor(spacing/platSpeed));
		walls.addAll(circ2.getSprites());
		walls.add(new RectWall(pathGap/2+25+xs+dist,ys+dist-25,50,50,this ));
		
	}
	/**
	 * Places the UFO 225 left of and 350 above the player, then sets the offset used by draw: a
	 * player at (1000,200) gives x = -950, y = 100.
	 */
	public void update(){
		super.update();
		if (player != null)
			ufo.setPosition(player.getPosition().minus(225,350));
		
		if (player != null){
			x = 50+(int)-(player.getPosition().x);
			y = 300+(int)-(player.getPosition().y);
		}
	}
	/**
	 * Draws the part of bg, stretched over the w×h box at (x,y), that overlaps the camera frame.
	 * xFac and yFac are integer scales, so a w or h below the image size makes the modulo divide
	 * by zero. With image width 100, w = 600 and cx-x = 125, xFac is 6, sx snaps to 120 and the
	 * source x is 20. sw and sh are edges measured from x,y, not sizes.
	 */
	public void drawImage(Graphics2D g,int x,int y,int w,int h,int cx,int cy,int cw,int ch,Camera cam){
		//x,y is the position of the image in the parentscene
		//w,h is the size of the image in pixels
		//cx,cy is the position of the "camera frame", in the parentscene
		BufferedImage img = bg;
		boolean xInRange = (cx < x+w && cx+cw > x );
		boolean yInRange = (cy < y+h && cy+ch > y );
		int sx = 0; int sy = 0, sw = w, sh = h;
		if (   xInRange && yInRange  ){
			int xFac = w/img.getWidth();
			int yFac = h/img.getHeight();
			if (cx > x) {
				sx = cx-x;
				sx -= sx%xFac;
			}
			if ( cx + cw < x + w){
				sw =  cx+cw - x;
				if (sw<w)
					sw += xFac - sw%xFac;
			}
			if (cy > y) {
				sy = cy-y;
				sy -= sy%yFac;
			}
			if ( cy + ch < y + h){
				sh = cy+ch-y;
				sh -= sh%yFac;
			}
			int drawX = (int) Math.floor((x+sx-cam.getPosition().x));
			int drawY =(int) Math.floor((y+sy-cam.getPosition().y));
			double xSzFactor = (0.0+img.getWidth())/w;
			double ySzFactor = (0.0+img.getHeight())/h;
			g.drawImage(img,drawX ,
					drawY,
					drawX+(sw-sx),
					drawY+(sh-sy),
					(int)Math.floor(sx*xSzFactor),
					(int)Math.floor(sy*ySzFactor),
					(int)Math.ceil(sw*xSzFactor),
					(int)Math.ceil(sh*ySzFactor),
					
					
					
					null);
		}
	}
	public void draw(Graphics2D g,Camera cam) {
		super.draw(g,cam);
		for (AckWindow w : windows){
			// The background scrolls at half the offset, lifted 400: x = -950, y = 100 puts it at
			// (-475,-350), scaled six times.
			int xpos = (int)Math.floor(x*.5 - 0);
			int ypos = (int)Math.floor(y*.5 - 400);
			int bgw = 6*bg.getWidth();
			int bgh = 6*bg.getHeight();
			g.drawImage(bg,xpos,ypos,bgw,bgh,null);
			g.setColor(new Color(145,0,0));
			
		}
		// Centres the camera on the player's screen position and raises it 100, so the pass below,
		// the UFO and the windows use the new view.
		if (player!=null){
			Vector c = ((Sprite)player).getScreenPosition();
			cam.centerOn(c);
			cam.setY(cam.getY()-100);
		}
		super.draw(g,cam);
		ufo.draw(g,cam);
		for (AckWindow window : windows){
			window.drawWindow(g,cam);
			
		}
		
	}
	
}
