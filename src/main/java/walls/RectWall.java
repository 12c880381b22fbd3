/*
 * Wall that renders its texture once: the first construction loads a shared tile image from the
 * classpath, and each instance paints a grid of tiles into its own transparent image sized to the
 * wall. draw blits that image shifted by the camera and level positions. It reports zero velocity
 * and ranks as an immobile wall.
 */
package walls;

import enums.CollisionRank;

import zentaVio.RectSprite;
import zentaVio.Sprite;
import zentaVio.Wall;

import fensadex.Segment;
import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import javax.imageio.ImageIO;

import level.Level;

import view.Camera;

public class RectWall extends RectSprite implements Wall {
	/**
	 * Static, so the image is read only on the first construction and shared by every wall.
	 */
	private static BufferedImage block_img = null;
	
	private BufferedImage bimg;
	
	public RectWall(int x, int y, int w, int h, Level l) {
		super(x, y, w, h, l);
      if (block_img == null) {
	         try {
	         	 URL url = getClass().getClassLoader().getResource("blocks/pb1.gif");
				 block_img = ImageIO.read(url);
	         } catch (IOException e) {
	             e.printStackTrace();
		     }
      }
      hypotenuse = null;
      
      /*
       * Draw the block.
       */
      bimg = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
      Graphics2D g = bimg.createGraphics();
      g.setColor(new Color(0,0,0,0));
      g.drawRect(0, 0, (int)dim.x, (int)dim.y);
      // Tiles are placed every twice the source image's height and width, and each is scaled to 50
      // by 50; with a 25-pixel source they sit edge to edge. Tiles at the far edge are clipped by
      // the image bounds.
      for(int iy = 0; iy < Math.floor(dim.y); iy+= 2 * block_img.getHeight()) {
    	  for(int ix = 0; ix < Math.floor(dim.x); ix+=2 * block_img.getWidth()) {
    		  g.setColor(Color.RED);
    		  g.drawImage(block_img, ix, iy, 50, 50, null);
    	  }
      }
	}

	@Override
	public void draw(Graphics2D g, Camera c) {
	    // Screen position is world minus camera plus level offset. Example: pos (300, 200), camera
	    // (100, 50) and level (0, 0) give (200, 150).
	    Vector drawPos = pos.minus(c.getPosition()).plus(level.getPosition());
	    g.drawImage(bimg, (int) drawPos.x, (int) drawPos.y, null);
	}

	@Override
	public void update() {		
	}

	
	// overridden in child classes
	protected void setCollisionRank() {
		// Moving subclasses replace this with MOBILE_WALL.
		this.collisionRank = CollisionRank.IMMOBILE_WALL;
	}

	protected Collection<Segment> getRelevantAxes(Sprite other) {
		return null;
	}
	
	@Override
	public Vector getVelo(){return Vector.ZERO_VECTOR;}
}
