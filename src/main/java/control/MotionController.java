package control;

import enums.Direction;

/**
 * This interface simply defines a method that should return a direction indicating which direction the user is 
 * pressing left/right or up/down. This interface allows the Player class to get input from any class that implements
 * this (e.g. a keyboard input listener or an AI class).
 * It detects only horizontal and vertical motion as those should be represented by two different keys.
 */
public interface MotionController {
	/**
	 * Each axis is reported by its own method, so a diagonal is one value from each.
	 */
	public Direction getXMotion();
	public Direction getYMotion();
}
