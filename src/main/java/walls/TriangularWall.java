/*
 * Static wall whose picture is a staircase of tiles, rendered into a per-instance image at
 * construction; the TriSprite superclass, given the hypotenuse corner, handles the shape. It never
 * moves or reacts: update and collision resolution do nothing, its velocity is zero and its rank
 * is immobile wall.
 */
package walls;

import enums.CollisionRank;
import enums.Corner;

import zentaVio.Sprite;
import zentaVio.TriSprite;
import zentaVio.Wall;

import fensadex.CollisionInfo;
import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import level.Level;

import view.Camera;

public class TriangularWall extends TriSprite implements Wall
{
	private static BufferedImage block_img = null;
	private static BufferedImage diag_block_img = null;
	private BufferedImage bimg;

	// hypotenuse is where the diagonal part of the overall rectangle is
	public TriangularWall(int x, int y, int w, int h, Corner hypotenuse, Level l)
	{
		super(x, y, w, h, hypotenuse, l);
		// Both tile images are static, so the first instance reads them and later instances reuse
		// them.
		if (block_img == null)
		{
			URL url;
			try {
				url = this.getClass().getClassLoader().getResource("blocks/pb1.gif");
				block_img = ImageIO.read(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (diag_block_img == null)
		{
			URL url;
			try {
				url = this.getClass().getClassLoader().getResource("blocks/pb_45_NE.gif");
				diag_block_img = ImageIO.read(url);
			} catch (IOException e) {
				e.printStackTrace();
			} 
		}
		bimg = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g = bimg.createGraphics();
		g.setColor(new Color(0,0,0,0));
		// The colour is fully transparent, so this outline leaves the new image unchanged.
		g.drawRect(0, 0, (int) dim.x, (int) dim.y);

		// Tiles step by twice the block image size but are drawn at 50x50. Only cells with iy >=
		// ix are filled, and the diagonal cells get the slanted tile, so the same lower-left
		// triangle appears whatever the hypotenuse is.
		for (int iy = 0; iy < Math.floor(dim.y); iy += 2*block_img.getHeight())
		{
			for (int ix = 0; ix < Math.floor(dim.x); ix += 2*block_img.getWidth())
			{
				g.setColor(Color.RED);
				if (iy >= ix)
				{
					if (iy == ix)
					{
						g.drawImage(diag_block_img, ix, iy, 50, 50, null);
					} else
					{
						g.drawImage(block_img, ix, iy, 50, 50, null);
					}
				}
			}
		}

	}

	@Override
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		// DO NOTHING
	}

	@Override
	public void update() {
		// DO NOTHING
	}

	@Override
	public void draw(Graphics2D g, Camera c) {
		// Converts world position to screen position by subtracting the camera position and adding
		// the level's offset.
		Vector drawPos = pos.minus(c.getPosition()).plus(level.getPosition());

		g.drawImage(bimg, (int)drawPos.x, (int)drawPos.y, null);
	}

	protected void setCollisionRank() {
		collisionRank = CollisionRank.IMMOBILE_WALL;
	}

	@Override
	public Vector getVelo() {
		return Vector.ZERO_VECTOR;
	}

}
