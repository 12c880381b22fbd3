/*
 * Mutable 2D vector with public x and y, used both as a point and as a direction. translate, add,
 * subtract, negate and the setters change this vector, while sum, difference, plus, minus, times
 * and rotate return new ones. projectOnto relies on Segment.intersection for its math.
 */
package fensadex;

public class Vector implements Cloneable
{
	public static final Vector ZERO_VECTOR = new Vector(0, 0);
	public double x;
	public double y;
	
	public Vector(double newX, double newY)
	{
		x = newX;
		y = newY;
	}
	
	public Vector()
	{
		this(0, 0);
	}
	
	public Vector(Vector other)
	{
		this.x = other.x;
		this.y = other.y;
	}
	
	public double length()
	{
		return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
	}
	
	public double distance(Vector other)
	{
		return Math.sqrt(Math.pow(other.x - this.x, 2) + Math.pow(other.y - this.y, 2));
	}
	
	@Override
	public String toString()
	{
		return "(" + x + ", " + y + ")";
	}

	public void setXY(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public void setY(double y)
	{
		this.y = y;
	}
	
	public void translate(double a, double b)
	{
		x += a; y += b;
	}
	
	public void negate()
	{
		x *= -1; y *= -1;
	}
	
	public void add(Vector other)
	{
		this.x += other.x;
		this.y += other.y;
	}
	
	public void add(double x, double y)
	{
		this.x += x;
		this.y += y;
	}
	
	public void subtract(Vector other)
	{
		this.x -= other.x;
		this.y -= other.y;
	}
	
	public static Vector sum(Vector one, Vector other)
	{
		return new Vector(one.x + other.x, one.y + other.y);
	}
	
	public static Vector difference(Vector one, Vector other)
	{
		return new Vector(one.x - other.x, one.y - other.y);
	}
	
	@Override
	public Vector clone()
	{
		return new Vector(this.x, this.y);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)//if they're the same object, they are the same
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Vector))
			return false;
		Vector other = (Vector) obj;
		if (x != other.x)
			return false;
		if (y != other.y)
			return false;
		return true;
	}
	
	//returns angle in radians
	public double angle()
	{
		if(y == 0)
			y = 0;//turns -0.0 into 0.0
		if(x == 0)
			x = 0;//turns -0.0 into 0.0
		// y is negated, so e.g. (1, -1) gives π/4 and (1, 1) gives -π/4.
		return Math.atan2(-1.0 * this.y, this.x);
	}
	
	public double angle(Vector other)
	{
		// The result is not wrapped, so it can fall outside -π to π.
		return angle() - other.angle();
	}

	public Vector projectOnto(Vector other)
	{
		// Builds the line through this point at right angles to other and intersects it with the
		// line through the origin along other, giving the orthogonal projection, e.g. (3, 4) onto
		// (1, 0) gives (3, 0).
		Vector perpEnd = new Vector(-other.y, other.x);
		Segment perp = new Segment(this, Vector.sum(this, perpEnd));
		Vector intersection = Segment.intersection(perp, new Segment(new Vector(0, 0), other));
		// When intersection finds no point, as with a zero other where both segments are points,
		// the zero vector is returned.
		if(intersection == null)
			intersection = new Vector();
		return intersection;
	}

	public Vector getPerp()
	{
		// Turns the opposite way from projectOnto's (-y, x), e.g. (1, 0) gives (0, -1).
		return new Vector(this.y, -this.x);
	}
	
	public Vector getUnitVector()//assumes vector length isn't 0
	{
		// A zero vector gives NaN components from 0/0.
		return new Vector(this.x/this.length(), this.y/this.length());
	}

	public Vector times(double factor)
	{
		Vector ret = clone();
		ret.x *= factor;
		ret.y *= factor;
		return ret;
	}

	public Vector plus(Vector o)
	{
		Vector ret = clone();
		ret.x += o.x;
		ret.y += o.y;
		return ret;
	}
	
	public Vector minus(Vector o)
	{
		Vector ret = clone();
		ret.x -= o.x;
		ret.y -= o.y;
		return ret;
	}
	
	public Vector minus()
	{
		Vector ret = clone();
		ret.x *= -1;
		ret.y *= -1;
		return ret;
	}

	public Vector rotate(double radAng)
	{
		Vector ret = clone();
		// Both lines read this.x and this.y, not ret, so the new x does not leak into the new y.
		ret.x = this.x * Math.cos(radAng) - this.y * Math.sin(radAng);
		ret.y = this.x * Math.sin(radAng) + this.y * Math.cos(radAng);
		return ret;
	}
	
	public double dot(Vector other)
	{
		return x * other.x + y * other.y;
	}

	public Vector plus(double i, double j)
	{
		return new Vector(x + i, y + j);
	}
	
	public Vector minus(int i, int j)
	{
		return new Vector(x - i, y - j);
	}
}
