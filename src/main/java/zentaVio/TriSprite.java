/*
 * Right-triangle sprite built from the rectangle corner vectors with one corner dropped and the
 * rest scaled by dim. Corners and sides stay in local coordinates; pos is added only in getPoints,
 * which draw uses to fill a white polygon offset by the level and camera.
 */
package zentaVio;

import enums.Corner;

import fensadex.Segment;
import fensadex.Vector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import level.Level;

import view.Camera;

public abstract class TriSprite extends Sprite
{
	Vector[] points;
	Segment[] sides;
	
	public TriSprite(int x, int y, int w, int h, Corner hypotenuse, Level l)
	{
		super(x, y, w, h, hypotenuse, l);
		points = new Vector[3];
		sides = new Segment[3];
		
		//get origin vectors, then take away the one in the corner of the right angle, scale them
		Vector[] rectVecs = RECT_VECS.clone();
		// The array clone is shallow, so nulling a slot leaves RECT_VECS intact, and each vector
		// is cloned below so scaling leaves the shared vectors intact; exactly three non-null
		// entries must remain to fill points.
		rectVecs[hypotenuse.getIndex()] = null;
		
		//now construct actual point array
		int i = 0;
		for(Vector v : rectVecs)
		{
			if(v == null)
				continue;
			
			points[i] = v.clone();
			// e.g. (1, 0) with dim (40, 20) becomes (40, 0).
			points[i].setXY(points[i].x *= dim.x, points[i].y *= dim.y);
			i++;
		}
		
		//now make sides
		for(int j = 0; j < 3; j++)
		{
			// Side j runs from point j+1 back to point j, wrapping to point 0 for the last; the
			// sides never include pos.
			sides[j] = new Segment(points[(j + 1)%3], points[j]);
		}
		
	}
	
	@Override
	public Segment[] getSides()
	{
		return sides;
	}

	@Override
	public Vector[] getPoints()
	{
		Vector[] tempPoints = new Vector[3];
		for(int i = 0; i < 3; i++)
			tempPoints[i] = Vector.sum(points[i], pos);
		
		return tempPoints;
	}

	@Override
	public void draw(Graphics2D g, Camera c)
	{
		Vector[] p = getPoints();
		// Screen position is the level offset plus the point minus the camera position, truncated
		// to int.
		int[] xpts = new int[]{(int)(level.getX() + p[0].x - c.getPosition().x), 
							   (int)(level.getX() +p[1].x - c.getPosition().x), 
							   (int)(level.getX() + p[2].x - c.getPosition().x)};
		int[] ypts = new int[]{(int)(level.getY() + p[0].y - c.getPosition().y), 
							   (int)(level.getY() + p[1].y - c.getPosition().y), 
				               (int)(level.getY() + p[2].y - c.getPosition().y)};
		
		Polygon poly = new Polygon(xpts, ypts, 3);
		g.setPaint(Color.WHITE);
		g.fill(poly);
	}

}
