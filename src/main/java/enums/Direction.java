/*
 * Four movement directions, plus NONE.
 */
package enums;

public enum Direction {
	LEFT,
	RIGHT,
	UP,
	DOWN,
	NONE;
}
