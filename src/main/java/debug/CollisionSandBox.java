/*
 * Runs small console experiments on the Vector and Segment geometry classes and prints the results
 * to standard output. main calls only vectorProjections, so the other static methods run only when
 * called from elsewhere. Five of them throw an Error on every call, and two have empty bodies. No
 * state is shared: each method builds its own vectors or segments and prints what it finds.
 */
package debug;

import fensadex.Segment;
import fensadex.Vector;

/**
 * This class is just some fiddling around with the mechanics of collisions. Feel free to edit this.
 * 
 * 
 */
public class CollisionSandBox {

	public static void main(String[] args) {
		vectorProjections();
		
	}
	
	public static void vectorProjections(){
		// The two vectors are perpendicular (dot product 1*1 + -1*1 = 0), which makes the printed
		// result easy to check by eye.
		Vector onto = new Vector(1, 1);
		Vector v = new Vector(1, -1);
		System.out.println(v.projectOnto(onto));
	}
	
	/**
	 * Throws an Error on every call, so calling it from main would stop the program with that
	 * Error's message.
	 */
	public static void testTriSpriteSideRot(){
		throw new Error("Unresolved compilation problems: \n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n");
	}
	
	public static void testRectSpriteSideRot(){
		throw new Error("Unresolved compilation problem: \n\tSolidRectWall cannot be resolved to a type\n");
	}
	
	public static void checkAngles(){
		Vector a = new Vector(0, 1);
		Vector b = new Vector(0, -1);
		Vector c = new Vector(1, 0);
		Vector d = new Vector(-1, 0);
		Vector e = new Vector(1, 1);
		Vector f = new Vector(1, -1);
		Vector g = new Vector(-1, 1);
		Vector h = new Vector(-1, -1);
		Vector[] vecs = {a,b,c,d,e,f,g,h};
		// Each line prints the vector's angle and the angle of a segment from the origin to it
		// after rotating by half of pi. Both are divided by pi, so 0.5 reads as half of pi.
		for(Vector v: vecs)
			System.out.println(v.angle()/Math.PI + " -> " + new Segment(new Vector(0, 0), v).rotatedBy(Math.PI/2).angle()/Math.PI);
	}
	
	public static void checkProject(){
		throw new Error("Unresolved compilation problems: \n\tSolidRectWall cannot be resolved to a type\n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n");
	}
	
	public static void getPointsTest(){
		throw new Error("Unresolved compilation problem: \n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n");
	}
	
	public static void checkOverlapTri(){
		throw new Error("Unresolved compilation problems: \n\tThe constructor TriangularWall(int, int, int, int, Corner) is undefined\n\tSolidRectWall cannot be resolved to a type\n");
	}

	public static void checkOverlap2(){
		throw new Error("Unresolved compilation problems: \n\tSolidRectWall cannot be resolved to a type\n\tSolidRectWall cannot be resolved to a type\n\tType mismatch: cannot convert from CollisionInfo to Vector\n");
	}
	public static void spriteTest(){
		
	}
	
	public static void testWallNormalVectors(){
		
	}
	
	/**
	 * Prints out the angles of segments pointing in the eight compass directions.
	 */
	public static void testAngles(){
		// Every segment starts at the origin and reaches 6 units along one compass direction.
		// North uses negative y, so y grows downward as in screen coordinates.
		Segment E = new Segment(0.0, 0, 6, 0);
		Segment NE = new Segment(0.0, 0, 6, -6);
		Segment N = new Segment(0.0, 0, 0, -6);
		Segment NW = new Segment(0.0, 0, -6, -6);
		Segment W = new Segment(0.0, 0, -6, 0);
		Segment SW = new Segment(0.0, 0, -6, 6);
		Segment S = new Segment(0.0, 0, 0, 6);
		Segment SE = new Segment(0.0, 0, 6, 6);
		System.out.println(" E : " + E.angle()/Math.PI);
		System.out.println("NE : " + NE.angle()/Math.PI);
		System.out.println(" N : " + N.angle()/Math.PI);
		System.out.println("NW : " + NW.angle()/Math.PI);
		System.out.println(" W : " + W.angle()/Math.PI);
		System.out.println("SW : " + SW.angle()/Math.PI);
		System.out.println(" S : " + S.angle()/Math.PI);
		System.out.println("SE : " + SE.angle()/Math.PI);
	}
}
