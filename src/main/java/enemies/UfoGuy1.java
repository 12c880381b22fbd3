/*
 * Defines a stationary 100x100 sprite that only draws one image. update does nothing, and
 * getPoints, getSides and getVelo all return null. Drawing goes through Sprite.drawImage, which
 * clips the image to the level's windows.
 */
package enemies;

import zentaVio.Sprite;

import fensadex.Segment;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import level.Level;

import view.Camera;

public class UfoGuy1 extends Sprite {

	private static BufferedImage still_01;
	
	public UfoGuy1(int x, int y, Level l) {
		super(x, y, 100, 100, null, l);
		URL url;
		try {
			// Each construction reloads the image into the static field, which every instance
			// shares.
			url = (this.getClass().getClassLoader().getResource("ufoguy1/ufo_01.gif"));
			still_01 = ImageIO.read(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void update() {
		
	}

	@Override
	public void draw(Graphics2D g, Camera c) {
		drawImage(still_01, (int) pos.x, (int) pos.y, g, c, false);
	}

	@Override
	public Vector[] getPoints() {
		return null;
	}

	@Override
	public Segment[] getSides() {
		return null;
	}

	@Override
	public Vector getVelo() {
		return null;
	}

}
