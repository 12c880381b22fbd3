/*
 * Rounds to a number of decimal places by scaling, e.g. 1.2345 at 2 places: 123.45 rounds to 123,
 * giving 1.23.
 */
package fensadex;

public class MyMath
{
	public static double round(double n, int places)
	{
		int preservationFactor = (int) (Math.pow(10, places));//scale by 10^places
		double nn = n * preservationFactor;
		nn = Math.round(nn);
		return nn/preservationFactor;
	}
}
