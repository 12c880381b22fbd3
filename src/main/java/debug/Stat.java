package debug;

/**
 * This simple class allows people to create stats by providing a function that should return a string.
 */
public abstract class Stat {

	/**
	 * Called on every repaint of a StatWindow, so it should return the current value each time.
	 */
	public abstract String getStats();
	
}
