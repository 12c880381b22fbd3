/*
 * Names the four corners of a rectangle, used to place a triangle's hypotenuse.
 */
package enums;

public enum Corner {
	NW, NE, SW, SE;
	
	/**
	 * Ignores this and returns the corner diagonal to the argument; a null argument gives null.
	 */
	public Corner opposite(Corner other) {
		if (other == NW)
			return SE;
		if (other == NE)
			return SW;
		if (other == SW)
			return NE;
		if (other == SE)
			return NW;
		else return null;
	}
	
	/**
	 * The order NW, NE, SE, SW matches RECT_VECS.
	 */
	public int getIndex() {
		if (this == NW) return 0;
		if (this == NE) return 1;
		if (this == SE) return 2;
		if (this == SW) return 3;
		throw new IllegalArgumentException();
	}
}
