package control;

import enums.Direction;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This class handles all keyboard input up, down, left, right, and warp.
 * 
 */
public class KeyBoardControl extends KeyAdapter implements MotionController {
	// Class data
	private Direction xMotion, yMotion;
	private boolean up = false, down = false, right = false, left = false, returnedWarp = false, warp = false;
	
	public KeyBoardControl(){
		xMotion = Direction.NONE;
		up = down = right = left = false;
		yMotion = Direction.NONE;
	}

	/**
	* This method executes when a key is typed.
	*/
	public void keyTyped(KeyEvent e) {
		e.getKeyCode();
	}
	
	/**
	* This method executes when a key is pressed.
	*/
	public void keyPressed(KeyEvent e) {
	int pressed = e.getKeyCode();
		// A press sets its axis at once, so of two opposite keys the one pressed last wins.
		if(pressed == KeyEvent.VK_D){
		right = true;
		xMotion = Direction.RIGHT;
		}
		else if(pressed == KeyEvent.VK_A){
		left = true; 
		xMotion = Direction.LEFT;
		}
		else if(pressed == KeyEvent.VK_W){
		up = true; 
		yMotion = Direction.UP;
		}
		else if(pressed == KeyEvent.VK_S){
		down = true; 
		yMotion = Direction.DOWN;
		}
		else if(pressed == KeyEvent.VK_K){
			warp = true;
		}
	}
					
	/**
	* This method executes when a key is released.
	*/
	public void keyReleased(KeyEvent e) {
		int released = e.getKeyCode();
		if(released == KeyEvent.VK_D){
			right = false; 
			// On release the axis falls back to the opposite key if it is still held. Example:
			// hold D, press A for LEFT, release A and motion is RIGHT again.
			if(left)
				xMotion = Direction.LEFT;
			else
				xMotion = Direction.NONE;
		}
		else if(released == KeyEvent.VK_A){
			left = false; 
			if(right)
				xMotion = Direction.RIGHT;
			else
				xMotion = Direction.NONE;
		}
		else if(released == KeyEvent.VK_W){
			up = false; 
			if(down)
				yMotion = Direction.DOWN;
			else
				yMotion = Direction.NONE;
		}
		else if(released == KeyEvent.VK_S){
			down = false; 
			if(up)
				yMotion = Direction.UP;
			else
				yMotion = Direction.NONE;
		}
		else if(released == KeyEvent.VK_K){
			// Clearing returnedWarp here re-arms isWarping for the next press of K.
			warp = false;
			returnedWarp = false;
		}
	}
	
	@Override
	public Direction getXMotion() {
		return xMotion;
	}

	@Override
	public Direction getYMotion() {
		return yMotion;
	}

	/**
	 * Reports a warp only once per press of the warp key.
	 */
	public boolean isWarping() {
		// Only the first call after a press returns true. returnedWarp stays set until K is
		// released, so auto-repeated presses that set warp again return false.
		boolean ret = warp && !returnedWarp;
		if(warp)
			returnedWarp = true;
		warp = false;
		return ret;
	}

}
