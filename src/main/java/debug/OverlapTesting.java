/*
 * Running main throws an Error at once, so the program stops with that Error's message.
 */
package debug;

public class OverlapTesting {
	
	public static void main(String args[]){
		throw new Error("Unresolved compilation problems: \n\tThe constructor RectSprite(int, int, int, int) is undefined\n\tThe constructor RectWall(int, int, int, int) is undefined\n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n");
	}
	
}
