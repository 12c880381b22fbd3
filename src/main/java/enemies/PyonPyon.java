/*
 * Defines a 100x100 enemy that flies at a constant speed and bounces. SolidSprite.update adds
 * getVelo() to the position each tick. On every collision, imperativeResolve either steers toward
 * the target sprite or mirrors the heading off the contact normal, then lets SolidSprite apply the
 * displacement. idealResolve handles a JumpyPlayer touching it: the player either rides along or
 * is knocked back. The image is loaded once into a static field that all instances share.
 */
package enemies;

import zentaVio.SolidSprite;
import zentaVio.Sprite;

import fensadex.CollisionInfo;
import fensadex.Vector;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import level.Level;

import players.JumpyPlayer;

import view.Camera;

public class PyonPyon extends SolidSprite {

	private static BufferedImage mean_block_img = null;
	private Rectangle2D.Double r = new Rectangle2D.Double();
	
	private Vector velo;
	private static final double SPEED = 2.5;
	public Sprite target;
	
	public PyonPyon(int x, int y, Level l, Sprite target) {
		super(x, y, 100, 100, l);
		r.width = dim.x;
		r.height = dim.y;
		collisionRank = CollisionInfo.ENEMY_RANK;
		// The start speed is about 3.54 along the diagonal, not SPEED; after the first bounce the
		// magnitude is exactly SPEED.
		velo = new Vector(SPEED, SPEED);
		this.target = target;
		// If loading fails, the field stays null and the next constructor tries again.
		if (mean_block_img == null) {
			try {
				URL url = this.getClass().getClassLoader().getResource("bouncy1/mean-bouncy.gif");
				mean_block_img = ImageIO.read(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public PyonPyon(int x, int y, Level l) {
		this(x, y, l, null);
	}

	
	public void setTarget(Sprite target) {
		this.target = target;
	}
	
	public void draw(Graphics2D g, Camera c) {
		// Level origin minus camera position turns level coordinates into screen coordinates; the
		// image is always drawn 100x100, whatever dim holds.
		double xLevOffset = level.getX() - c.getPosition().x;
		double yLevOffset = level.getY() - c.getPosition().y;
		g.drawImage(mean_block_img, (int) (pos.x + xLevOffset), (int) (pos.y + yLevOffset), 100, 100, null);
	}
	
	public void imperativeResolve(CollisionInfo colin, Sprite other) {
		Vector targetDirection = null;
		if (target != null)
			targetDirection = target.getPosition().minus(pos).getUnitVector();
		// The enemy heads for the target only when the unit direction to it has a positive dot
		// product with the contact normal; otherwise it bounces.
		if (target != null && targetDirection.dot(colin.contactNormal) > 0) {
			velo = targetDirection.times(SPEED);
		}
		else {
			// This is a reflection, 2(r·v)r - v with v the reversed unit heading. For example,
			// heading (2.5,2.5) with normal (0,-1) becomes (1.77,-1.77).
			Vector r = colin.contactNormal.getUnitVector();
			Vector v = velo.getUnitVector().minus();
			velo = r.times(r.dot(v));
			velo = velo.times(2);
			velo = velo.minus(v);
			velo = velo.times(SPEED);
		}
		super.imperativeResolve(colin, other);
	}
	
	public Vector getVelo() {
		return velo;
	}
	
	public void idealResolve(CollisionInfo colin, Sprite other) {
		// The exact class is compared, so subclasses of JumpyPlayer take no part here.
		if (other.getClass().equals(JumpyPlayer.class)) {
			// A negative y displacement pushes the player upward on screen, and adding velo
			// carries the player along with the enemy.
			if (colin.initialOverlap.y < 0) {
				colin.loserDisp = colin.initialOverlap.plus(velo);
			}
			else {
				colin.loserDisp = colin.initialOverlap;
				Vector r = colin.contactNormal.getUnitVector();
				Vector v = velo.getUnitVector().minus();
				velo = r.times(r.dot(v));
				velo = velo.times(2);
				velo = velo.minus(v);
				velo = velo.times(SPEED);
				// The knockback has length 10 along the player's displacement, and the player gets
				// a 15-tick cooldown.
				Vector knocko = colin.loserDisp.getUnitVector().times(10);
				other.pulse(knocko);
				((JumpyPlayer) other).setCooldown(15);
			}
		}
	}
}
