/*
 * Models a line segment as two mutable endpoint vectors and provides line intersection,
 * orientation tests, coordinate lookups and projection of point sets onto the segment's line.
 * Constructors and clone copy their input vectors, but getBeg, getEnd and moveBegTo hand out or
 * take in live vectors, so changes made through them move the segment. intersection treats both
 * segments as infinite lines, and intersectionInRange, getProjectfrom and Vector.projectOnto all
 * build on it.
 */
package fensadex;

import java.util.Collection;

public class Segment
{
	protected Vector beg;
	protected Vector end;

	public Segment(Vector a, Vector b)
	{
		beg = a.clone();
		end = b.clone();
	}
	
	public Segment(Vector b)
	{
		beg = new Vector(0,0);
		end = b.clone();
	}

	public Segment(double bx, double by, double ex, double ey)
	{
		this(new Vector(bx, by), new Vector(ex, ey));
	}
	
	public Segment()
	{
		this(0, 0, 0, 0);
	}

	public double length()
	{
		return beg.distance(end);
	}
	
	//there is no division by 0 in this one, except in irrelevant cases
	public static Vector intersection(Segment p, Segment q)
	{
		//general form for line: -yx + xy = b
		//define p and q forms:
		double pxCo = -1.0 * p.getYComponent();
		double pyCo = p.getXComponent();
		// Each line is written -dy*x + dx*y = b, with b found by plugging in beg; the coefficient
		// pair is a normal to the direction (dx, dy).
		double pb = pxCo * p.getBeg().x + pyCo * p.getBeg().y;
		
		double qxCo = -1.0 * q.getYComponent();
		double qyCo = q.getXComponent();
		double qb = qxCo * q.getBeg().x + qyCo * q.getBeg().y;
		
		double x = 0, y = 0;
		
		// When only q is vertical (zero x component), the call is retried with the arguments
		// swapped, so p holds the vertical one.
		if(qyCo == 0 && pyCo != 0)//switch, just to to avoid division by 0
			return intersection(q, p);
		// Both vertical, or point segments with no x extent, are treated as having no
		// intersection.
		if(pyCo == 0 && qyCo == 0)
		{
			System.out.println("intersection: null case 1");
			return null;
		}
		double pxCoScaled = pxCo * qyCo;
		double pbScaled = pb * qyCo;
		double qxCoScaled = qxCo * pyCo;
		double qbScaled = qb * pyCo;
		// Equal scaled x coefficients mean a zero determinant: the lines are parallel or the same,
		// so there is no single point.
		if(pxCoScaled == qxCoScaled)
		{
			System.out.println("intersection: null case 2" + p.getSlopeVector() + ", " + q.getSlopeVector());
			return null;
		}
			
		// Cramer's rule, e.g. (0,0)->(2,2) and (0,2)->(2,0) give x = (0 - 8)/(-4 - 4) = 1 and,
		// below, y = 8/8 = 1.
		x = (pbScaled - qbScaled) * 1.0/(pxCoScaled - qxCoScaled);
		if((qxCo * pyCo) - (pxCo * qyCo) == 0)
		{
			System.out.println("intersection: null case 3");
			return null;
		}
		y = (qxCo * pb -  pxCo * qb) * 1.0/((qxCo * pyCo) - (pxCo * qyCo));
		
		return new Vector(x, y);
	}
	
	public boolean isDiagonal()
	{
		// A point segment fails both tests below, so it counts as diagonal here.
		if(!isVertical() && !isHorizontal())
			return true;
		return false;
	}
	
	public boolean isVertical()
	{
		if(end.x - beg.x == 0 && !isPoint())
			return true;
		else
			return false;
	}
	
	public boolean isHorizontal()
	{
		if (end.y - beg.y == 0 && !isPoint())
			return true;
		else
			return false;
	}
	
	public double getXComponent()
	{
		return end.x - beg.x;
	}
	
	public double getYComponent()
	{
		return end.y - beg.y;
	}
	
	public double slope()
	{
		if(!isVertical() && !isPoint())
			return 1.0 * (end.y - beg.y) / (end.x - beg.x);
		else
			throw new IllegalArgumentException("segment has a vertical slope, or is point");
	}
	
	//intersection of the lines, only if it lies within both segments' bounding boxes
	public static Vector intersectionInRange(Segment p, Segment q)
	{
		// The bounds are inclusive, so a crossing exactly at an endpoint counts; parallel or
		// collinear segments get null from intersection even when they overlap.
		Vector intersection = intersection(p, q);
		if(intersection != null)
		{
			double px1 = Math.min(p.beg.x, p.end.x);
			double px2 = Math.max(p.beg.x, p.end.x);
			double py1 = Math.min(p.beg.y, p.end.y);
			double py2 = Math.max(p.beg.y, p.end.y);
			
			double qx1 = Math.min(q.beg.x, q.end.x);
			double qx2 = Math.max(q.beg.x, q.end.x);
			double qy1 = Math.min(q.beg.y, q.end.y);
			double qy2 = Math.max(q.beg.y, q.end.y);
			
			boolean inXRangeP = intersection.x >= px1 && intersection.x <= px2;
			boolean inYRangeP = intersection.y >= py1 && intersection.y <= py2;
			
			boolean inXRangeQ = intersection.x >= qx1 && intersection.x <= qx2;
			boolean inYRangeQ = intersection.y >= qy1 && intersection.y <= qy2;
			
			if(inXRangeP && inYRangeP && inXRangeQ && inYRangeQ)
				return intersection;
		}
		return null;
	}
	
	protected double doubleYAt(int x)
	{
		// A point segment is neither horizontal nor vertical, so it reaches slope(), which throws.
		if(isHorizontal())
			return beg.y;
		else if(isVertical())
			throw new IllegalArgumentException("yAt cannot be called on a vertical segment");
		else
			return this.slope() * (x - beg.x) + beg.y;//point slope formula
	}
	
	public int yAt(int x)
	{
		// The cast truncates toward zero, e.g. 2.7 gives 2 and -2.7 gives -2.
		return (int) doubleYAt(x);
	}
	
	protected double doubleXAt(int y)
	{
		if(isHorizontal())
			throw new IllegalArgumentException("xAt cannot be called on a horizontal segment");
		else if(isVertical())
			return beg.x;
		else
			return (y - beg.y)/slope() + beg.x;//point slope formula
	}
	
	public int xAt(int y)
	{
		return (int) doubleXAt(y);
	}
	
	public void translate(double a, double b)
	{
		beg.translate(a, b);
		end.translate(a, b);
	}
	
	public void translate(Vector v)
	{
		beg.translate(v.x, v.y);
		end.translate(v.x, v.y);
	}
	
	public boolean inRectRange(Vector v)
	{
		// Tests only the inclusive bounding box, so a point off the segment but inside its box
		// also passes.
		boolean xGood = v.x >= Math.min(beg.x, end.x) && v.x <= Math.max(beg.x, end.x);
		boolean yGood = v.y >= Math.min(beg.y, end.y) && v.y <= Math.max(beg.y, end.y);
		
		if(xGood && yGood)//for readability
			return true;
		
		return false;
	}
	
	@Override
	public Segment clone()
	{
		return new Segment(beg.clone(), end.clone());
	}
	
	public boolean isPoint()
	{
		if(beg.x == end.x && beg.y == end.y)
			return true;
		return false;
	}
	
	@Override
	public String toString()
	{
		return beg.toString() + " -> " + end.toString();
	}
	
	public void setBeg(int x, int y)
	{
		beg.setXY(x, y);
	}
	
	public void setBeg(Vector v)
	{
		beg.setXY(v.x, v.y);
	}
	
	public void setEnd(Vector v)
	{
		end.setXY(v.x, v.y);
	}
	
	public Vector getBeg()
	{
		return beg;
	}
	
	public Vector getEnd()
	{
		return end;
	}
	
	public void setEnd(int x, int y)
	{
		end.setXY(x, y);
	}
	
	public double leftLimit()
	{
		return Math.min(beg.x, end.x);
	}

	public double rightLimit()
	{
		return Math.max(beg.x, end.x);
	}
	
	public double topLimit()
	{
		return Math.min(beg.y, end.y);
	}
	
	public double bottomLimit()
	{
		return Math.max(beg.y, end.y);
	}

	//get relative frame
	public Vector relativeProjectionOnto(Segment other)
	{
		// Splits this segment's length into components along (y) and across (x) the other segment,
		// using the difference of the two angle() values.
		double angle = other.angle() - this.angle();
		Vector ret = new Vector();
		double len = this.length();
		ret.x = len * Math.sin(angle);
		ret.y = len * Math.cos(angle);
		return ret;
	}
	
	public void moveBegTo(Vector pt)
	{
		// end keeps its offset from beg; beg becomes pt itself, not a copy, so later changes to pt
		// move this segment.
		end = Vector.sum(Vector.difference(end, beg), pt);
		beg = pt;
	}
	
	public void moveBegTo(double x, double y)
	{
		moveBegTo(new Vector(x, y));
	}
	
	public Vector getSlopeVector()
	{
		return new Vector(end.x - beg.x, end.y - beg.y);
	}
	
	public double angle()
	{
		// Difference between the polar angles of beg and end, each measured from the origin by
		// Vector.angle().
		return beg.angle(end);
	}
	
	public Segment rotatedBy(Double rotation)
	{
		double len = length(), ang = angle();
		ang += rotation;
		
		// The new end is beg plus a vector of the same length at the summed angle; the constructor
		// copies beg, so the result shares nothing with this segment.
		Vector newDir = new Vector(Math.cos(ang) * len, Math.sin(ang) * len);
		return new Segment(beg, Vector.sum(beg, newDir));
	}

	@Override
	public boolean equals(Object o)
	{
		if(o instanceof Segment)
		{
			Segment other = (Segment) o;
			// Endpoint order is ignored, so a -> b equals b -> a.
			if((beg.equals(other.beg) && end.equals(other.end)) || (beg.equals(other.end) && end.equals(other.beg)))
				return true;
			return false;
		}
		return false;
	}
	
	public Segment getProjectfrom(Collection<Vector> pts)
	{
		Vector leftMostPt = null, rightMostPt = null;
		// perp runs along (-dy, dx), at right angles to this segment, starting from the origin.
		Segment perp = new Segment(new Vector(0, 0), new Vector(-(this.getEnd().y - this.getBeg().y), this.getEnd().x - this.getBeg().x));
		for(Vector pt : pts)//move the perp to each point
		{
			// With perp through pt, its line meets this one at pt's perpendicular foot; moveBegTo
			// makes perp share pt, which intersection only reads.
			perp.moveBegTo(pt);
			Vector currentCand = Segment.intersection(perp, this);
			// Extremes are ranked by x, or by y when this segment is vertical and every foot has
			// the same x.
			if(leftMostPt == null || (isVertical() ? currentCand.y < leftMostPt.y : currentCand.x < leftMostPt.x))
				leftMostPt = currentCand;
				
			if(rightMostPt == null || (isVertical() ? currentCand.y > rightMostPt.y : currentCand.x > rightMostPt.x))
				rightMostPt = currentCand;
		}
		
		// An empty collection leaves both ends null, and the constructor's clone() then throws
		// NullPointerException.
		return new Segment(leftMostPt, rightMostPt);
	}
}
