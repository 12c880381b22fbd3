/*
 * Moves a platform along a polyline of points at a constant speed and replaces each corner with a
 * quarter-circle arc of fixed radius. Each advance call does one of two things: it takes a
 * straight step toward the next corner, stopping turnRadius short of it, or, while an ArcMotion is
 * running, it places the platform on that arc. getNextPosition then reports the computed target.
 * The fields index, turner, tempOffset and nextMove carry this state between calls, and index
 * moves past a corner as soon as its arc starts, so arc positions are measured from that corner.
 */
package walls;

import fensadex.Vector;

import level.Level;

public class RoundedMotionPlatform extends AbstractMovingPlatform
{
	Vector[] path;
	double straightSpeed;
	double angularSpeed;
	/**
	 * Path point where the current straight segment starts; during an arc, the corner being
	 * rounded.
	 */
	int index;
	Vector nextMove;
	double turnRadius;
	ArcMotion turner = null;
	/**
	 * Added to the arc's output so that the arc sits inside the corner; it is set only when an arc
	 * starts.
	 */
	private Vector tempOffset;
	boolean loop;
	
	public RoundedMotionPlatform(int w, int h, Level l, Vector[] path, double speed, double turnRadius, boolean loop)
	{
		super(0, 0, w, h, l);
		// The path needs at least two points, and the platform starts one step of length speed
		// along the first segment rather than on path[0].
		Vector initOffset = path[1].minus(path[0]).getUnitVector().times(speed);
		pos = path[0].plus(initOffset);
		this.turnRadius = turnRadius;
		this.straightSpeed = speed;
		// Degrees per tick that give the same arc length as the straight speed (speed/radius
		// radians converted to degrees); speed 3 and radius 50 give about 3.44.
		this.angularSpeed = straightSpeed*180/Math.PI/turnRadius;
		this.path = path;
		index = 0;
		this.loop = loop;
	}
	
	public RoundedMotionPlatform(Level l, Vector[] path)
	{
		this(100, 50, l, path, 3, 50, false);
	}
	
	public RoundedMotionPlatform(RoundedMotionPlatform o)
	{
		super(0, 0, (int) o.dim.x, (int) o.dim.y, o.level);
		this.pos = o.pos.clone();
		this.angularSpeed = o.angularSpeed;
		this.index = o.index;
		this.loop = o.loop;
		this.nextMove = o.nextMove;
		this.path = o.path;
		this.straightSpeed = o.straightSpeed;
		this.turnRadius = o.turnRadius;
		this.turner = o.turner;
	}
	
	@Override
	public void advance()
	{
		Vector lastPt = path[index]; // last path point
		Vector corner = path[(index+1)%path.length]; // next corner
		Vector nextNextPt = path[(index+2)%path.length]; // next path point after the corner
		
		if (turner == null || turner.done())
		{
			nextMove = corner.minus(lastPt);
			// Distance left before the arc must begin: 60 units from the corner with radius 50
			// leaves 10, so the platform takes its full step of 3 and keeps going straight.
			double distBeforeTurn = pos.distance(corner)-turnRadius;
			// The final segment of an open path has no corner to round, so the radius is added
			// back and the platform runs all the way to the last point.
			if (!loop && index == path.length-2)
			{
				distBeforeTurn += turnRadius;
			}
			
			nextMove = nextMove.getUnitVector();
			// Caps the step so that it ends exactly at the turn point; with 2 units left and speed
			// 3 the step is 2, and the arc starts in the same call.
			nextMove = nextMove.times(Math.min(distBeforeTurn, straightSpeed));
			nextMove = pos.plus(nextMove);
			if (straightSpeed > distBeforeTurn)
			{
				// These defaults remain only when no case below matches, such as a corner whose
				// segments are not both axis-aligned, and they give a decreasing sweep from 180 to
				// 0.
				int endDegrees = 0;
				int startDegrees = 180;
				int deltaFactor = 1;
				
				boolean lastLeftOfCorner = (lastPt.x < corner.x);
				boolean lastRightOfCorner = (lastPt.x > corner.x);
				boolean lastEqualCornerX = (lastPt.x == corner.x);
				
				boolean lastAboveCorner = lastPt.y < corner.y;
				boolean lastBelowCorner = lastPt.y > corner.y;
				boolean lastEqualCornerY = (lastPt.y == corner.y);
				
				boolean nextLeftOfCorner = (nextNextPt.x < corner.x);
				boolean nextRightOfCorner = (nextNextPt.x > corner.x);
				boolean nextEqualCornerX = (nextNextPt.x == corner.x);
				
				boolean nextAboveCorner = nextNextPt.y < corner.y;
				boolean nextBelowCorner = nextNextPt.y > corner.y;
				boolean nextEqualCornerY = (nextNextPt.y == corner.y);
				
				// Each case is tested on its own, using exact coordinate equality, so the quadrant
				// is chosen by which side of the corner the previous and next points lie on;
				// "above" means a smaller y.
				if (lastEqualCornerX && nextRightOfCorner && lastBelowCorner)
					{
						startDegrees = 270;
						endDegrees = 360;
						tempOffset = new Vector(turnRadius, turnRadius);
					}
					if (lastEqualCornerY && nextBelowCorner && lastLeftOfCorner)
					{
						startDegrees = 0;
						endDegrees = 90;
						tempOffset = new Vector(-turnRadius, turnRadius);
					}
					if (lastEqualCornerX && nextLeftOfCorner && lastAboveCorner)
					{
						startDegrees = 90;
						endDegrees = 180;
						tempOffset = new Vector(-turnRadius, -turnRadius);
					}
					if (lastEqualCornerY && nextAboveCorner && lastRightOfCorner)
					{
						startDegrees = 180;
						endDegrees = 270;
						tempOffset = new Vector(turnRadius, -turnRadius);
					}
					
					// turns in the other direction (decreasing angle)
					if (lastEqualCornerY && nextBelowCorner && lastRightOfCorner)
					{
						startDegrees = 0;
						endDegrees = -90;
						tempOffset = new Vector(turnRadius, turnRadius);
					}
					if (lastEqualCornerX && nextRightOfCorner && lastAboveCorner)
					{
						startDegrees = 270;
						endDegrees = 180;
						tempOffset = new Vector(turnRadius, -turnRadius);
					}
					if (lastEqualCornerY && nextAboveCorner && lastLeftOfCorner)
					{
						startDegrees = 180;
						endDegrees = 90;
						tempOffset = new Vector(-turnRadius, -turnRadius);
					}
					if (lastEqualCornerX && nextLeftOfCorner && lastBelowCorner)
					{
						startDegrees = 90;
						endDegrees = 0;
						tempOffset = new Vector(-turnRadius, turnRadius);
					}
				// Sets the sweep direction: 0 to -90 or 270 to 180 gives -1, while 270 to 360
				// gives +1.
				if (startDegrees > endDegrees)
				{
					deltaFactor = -1;
				}
				turner = new ArcMotion(startDegrees, endDegrees, deltaFactor*angularSpeed, turnRadius);
				turner.advance();
				// At the end of an open path the target jumps back to path[0], index restarts and
				// the arc is dropped, so the next call begins the first segment straight again.
				if (!loop && index == path.length-2)
				{
					index = 0;
					nextMove = path[0];
					turner = null; // turner is null if the platform reached the endpoint of the unlooped path and is not turning anymore
				} else
				{
					index = (index + 1) % path.length;
				}
			}
		} else if (turner != null)
		{
			// lastPt is now the corner itself, because index moved on when the arc began.
			nextMove = (lastPt.plus(turner.getNextOffset()).plus(tempOffset));
			turner.advance();
		}
	}

	@Override
	public Vector getNextPosition() {
		// Before the first advance there is no target, so the platform stays where it is.
		if (nextMove == null) return pos;
		return nextMove;
	}
}
