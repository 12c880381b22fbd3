/*
 * A plain accumulator: increment adds to the contribution in place and reset zeroes it. getContrib
 * and getContribution return the same mutable vector.
 */
package calriNex;

import fensadex.Vector;

public class SimpleVeloAffector extends VeloAffector {

   private Vector contrib = new Vector();
   
   
   
   
   
   public Vector getContrib(){ return contrib;}



   @Override
   public Vector getContribution() {
      return contrib;
   }
   
   @Override
   public void reset() {
      contrib.x = 0;
      contrib.y = 0;
   }

   public void increment(double x, double y){
      contrib.x += x;
      contrib.y += y;
   }

}
