/*
 * Moves a platform around an ellipse centred on its starting position, with horizontal radius
 * xRange and vertical radius yRange, advancing a frame counter once per advance call.
 */
package walls;

import fensadex.Vector;

import level.Level;

public class SinusoidalPlatform extends AbstractMovingPlatform
{
	private int dist = 100;
	private int xRange, yRange;
	private double animFrame = 0;
	private double angularSpeed;
	/**
	 * Field initialisers run after the superclass constructor, so this captures the position that
	 * constructor set.
	 */
	private Vector center = pos.clone();
	
	public SinusoidalPlatform(int x, int y, int w, int h, int xRange, int yRange, Level l, double speed)
	{
		super(x, y, w, h, l);
		this.xRange = xRange;
		this.yRange = yRange;
		this.angularSpeed = speed;
	}
	
	public SinusoidalPlatform(int x, int y, int xRange, int yRange, Level l)
	{
		this(x, y, 75, 25, xRange, yRange, l, 1);
	}

	@Override
	public Vector getNextPosition() 
	{
		// One full cycle takes dist frames; at speed 1 frame 25 puts the platform at center.x +
		// xRange, center.y.
		double nextX = center.x + xRange*Math.sin(animFrame/dist * 2 * Math.PI);
		double nextY = center.y + yRange*Math.cos(animFrame/dist * 2 * Math.PI);
		return new Vector(nextX, nextY);
	}

	@Override
	public void advance() 
	{
		// Wraps at dist so that the counter stays bounded.
		animFrame = (animFrame+angularSpeed)%dist;
	}

	public AbstractMovingPlatform getDuplicate() {
		throw new Error("Unresolved compilation problem: \n\tThe method getDuplicate() of type SinusoidalPlatform must override or implement a supertype method\n");
	}
}
