/*
 * Prints a segment, moves its start with moveBegTo, then prints it again.
 */
package debug;

import fensadex.Segment;
import fensadex.Vector;

public class SegmentTesting {

	public static void main(String[] args) {
		Segment seg1 = new Segment(new Vector(0, 0), new Vector(7, 2));
		System.out.println("seg 1" + seg1);
		seg1.moveBegTo(1, 1);
		System.out.println("seg 1" + seg1);
	}

}
