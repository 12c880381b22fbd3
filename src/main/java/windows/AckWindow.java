/*
 * Draws a window frame from seven border images: four corners, plus top, bottom and side spacer
 * strips stretched between them. The constructor's w and h are the lengths of the straight edges;
 * the getters add corner sizes to give the outer box and apply fixed margins to give the inner
 * content area. Two drawing paths exist: one tiles the spacers pixel by pixel at fixed
 * coordinates, and the other stretches each spacer once and shifts everything by a camera
 * position. main opens a demo frame that paints an AckScene.
 */
package windows;

import Scene.AckScene;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;

import level.Level;

import view.Camera;

public class AckWindow  {
	
	private static BufferedImage upperLeftCorner;
	private static BufferedImage upperRightCorner;
	private static BufferedImage lowerLeftCorner;
	private static BufferedImage lowerRightCorner;
	private static BufferedImage topSpacer;
	private static BufferedImage bottomSpacer;
	private static BufferedImage verticalSpacer;
	private int x = 0;
	private int y = 0;
	private int w = 0;
	private int h = 0;
	public Level level;

	
	
	public AckWindow() {
		this(0, 0, 50, 50);
	}
	
	public AckWindow(int x, int y, int w, int h) {
		// The border images are static and shared by every window, and this block loads them while
		// upperLeftCorner is null, normally only once.
		if (upperLeftCorner == null) {
			try {
				upperLeftCorner = readImage("upperLeftCorner");
				upperRightCorner = readImage("upperRightCorner");
				lowerLeftCorner = readImage("lowerLeftCorner");
				lowerRightCorner = readImage("lowerRightCorner");
				topSpacer = readImage("topSpacer");
				bottomSpacer = readImage("bottomSpacer");
				verticalSpacer = readImage("verticalSpacer");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		this.x = x;
		this.y = y;
		this.w = w-0;
		this.h = h-0;
	}
	
	/**
	 * Looks up windows/<name>.png on the classpath.
	 */
	private BufferedImage readImage(String name) throws IOException {
		return ImageIO.read(getClass().getClassLoader().getResource("windows/" + name + ".png"));
	}
	
	/**
	 * The inner area is inset 9 on the left and 30 at the top, and is 14 narrower and 37 shorter
	 * than the outer size.
	 */
	public int getInnerX() {
		return getX()+9;
	}
	
	public int getInnerY() {
		return getY()+30;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public int getInnerW() {
		return getW()-14;
	}
	
	public int getInnerH() {
		return getH()-7-30;
	}
	
	public int getW() {
		// Outer width adds both corner widths; for example, w 50 with 20-pixel corners gives 90.
		return w + upperLeftCorner.getWidth() + upperRightCorner.getWidth();
	}
	
	public int getH() {
		return h + upperLeftCorner.getHeight() + lowerLeftCorner.getHeight();
	}
	
	
	
	public void drawWindow(Graphics2D g2) {
		// The bottom corners and bottom spacer are shifted 5 pixels right relative to the top row.
		int bottomHalfOffset = 5;
		g2.drawImage(upperLeftCorner, x, y, null);
		g2.drawImage(upperRightCorner, x+w+upperLeftCorner.getWidth(), y, null);
		g2.drawImage(lowerLeftCorner, x+bottomHalfOffset, y+h+upperLeftCorner.getHeight(), null);
		g2.drawImage(lowerRightCorner, x+w+bottomHalfOffset+lowerLeftCorner.getWidth(), y+h+upperRightCorner.getHeight(), null);
		
		int leftVerticalSpacerOffset = 7;
		// Makes one image draw per pixel of edge length, so a 50-pixel-high edge costs 50 draws;
		// the camera version replaces each such loop with one stretched draw.
		for (int i = 0; i < h; i++) {
			g2.drawImage(verticalSpacer, x+leftVerticalSpacerOffset, y+upperLeftCorner.getHeight() + i, null);
		}
		
		int rightVerticalSpacerOffset = 0;
		for (int i = 0; i < h; i++) {
			g2.drawImage(verticalSpacer, x+w + upperLeftCorner.getWidth() + upperRightCorner.getWidth() - verticalSpacer.getWidth() + rightVerticalSpacerOffset, y+upperRightCorner.getHeight() + i, null);
		}
		
		
		int topSpacerOffset = 1;
		for (int i = 0; i < w; i++) {
			g2.drawImage(topSpacer, x+upperLeftCorner.getWidth() + i, y+topSpacerOffset, null);
		}
		
		int bottomSpacerOffset = -5;
		for (int i = 0; i < w; i++) {
			g2.drawImage(bottomSpacer, x+bottomHalfOffset+lowerLeftCorner.getWidth() + i, y+h + upperLeftCorner.getHeight() + lowerLeftCorner.getHeight() - bottomSpacer.getHeight() + bottomSpacerOffset, null);
		}
		
	}
	
	public void drawWindow(Graphics2D g2, Camera c) {
		// The hint is set on the caller's Graphics2D and stays set after this method returns.
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
		int bottomHalfOffset = 5;
		// Uses the same layout as drawWindow(g2), with every coordinate shifted by the camera
		// position.
		g2.drawImage(upperLeftCorner, x-(int)c.getPosition().x, y-(int)c.getPosition().y, null);
		g2.drawImage(upperRightCorner, x+w+upperLeftCorner.getWidth()-(int)c.getPosition().x, y-(int)c.getPosition().y, null);
		g2.drawImage(lowerLeftCorner, x+bottomHalfOffset-(int)c.getPosition().x, y+h+upperLeftCorner.getHeight()-(int)c.getPosition().y, null);
		g2.drawImage(lowerRightCorner, x+w+bottomHalfOffset+lowerLeftCorner.getWidth()-(int)c.getPosition().x, y+h+upperRightCorner.getHeight()-(int)c.getPosition().y, null);
		
		int leftVerticalSpacerOffset = 7;
		g2.drawImage(verticalSpacer, x+leftVerticalSpacerOffset-(int)c.getPosition().x, y+upperLeftCorner.getHeight()-(int)c.getPosition().y, verticalSpacer.getWidth(), h, null);
		
		int rightVerticalSpacerOffset = 0;
		g2.drawImage(verticalSpacer, x+w + upperLeftCorner.getWidth() + upperRightCorner.getWidth() - verticalSpacer.getWidth() + rightVerticalSpacerOffset-(int)c.getPosition().x, y+upperRightCorner.getHeight()-(int)c.getPosition().y, verticalSpacer.getWidth(), h, null);
		
		int topSpacerOffset = 1;
		g2.drawImage(topSpacer, x+upperLeftCorner.getWidth()-(int)c.getPosition().x, y+topSpacerOffset-(int)c.getPosition().y, w, topSpacer.getHeight(), null);
		
		int bottomSpacerOffset = -5;
		g2.drawImage(bottomSpacer, x+bottomHalfOffset+lowerLeftCorner.getWidth()-(int)c.getPosition().x, y+h + upperLeftCorner.getHeight() + lowerLeftCorner.getHeight() - bottomSpacer.getHeight() + bottomSpacerOffset-(int)c.getPosition().y, w, bottomSpacer.getHeight(), null);
	}
	

	public static void main(String[] args) {
		// Anonymous panel that holds one AckScene and draws it on every paint.
		final JPanel p = new JPanel() {
			AckScene s = new AckScene();
			@Override
			public void paintComponent(Graphics g) {
				super.paintComponent(g);
				s.draw((Graphics2D) g);
			}
		};
		
		JFrame f = new JFrame();
		f.setBackground(Color.GREEN);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(p);
		f.setSize(500, 500);
		f.setVisible(true);

	}

}
