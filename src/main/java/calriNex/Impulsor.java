/*
 * Keeps a decaying velocity contribution that other affectors push into or draw from. add
 * accumulates into it, update shrinks both components by 2% each step, and absorb lets a
 * horizontal velocity in the opposite direction cancel the stored x first. SimpleGravity feeds it
 * through add and WalkEffect draws from it through absorb.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.Vector;

/**
 * An affector that sets a "base" velocity for other contributors.
 *
 */
public class Impulsor extends VeloAffector {
   protected Vector contrib;
   private Vector accel = new Vector(0,0.75);
   protected boolean on = true;
   
   public Impulsor() {
      contrib = new Vector(0,0);
   }
   
   public void setOn(boolean tf){
      on  = tf;
   }
   
   public void setContribution(Vector v){
      contrib = v;
   }
   
   public void add(double x, double y){
      // Mutates the current vector in place, so a vector earlier passed to setContribution changes
      // as well.
      contrib.x += x;
      contrib.y += y;
   }
   
   @Override
   public void update(){
      // Decay per step: x = 10 becomes 9.8, then 9.604, and never reaches exactly zero.
      contrib.x *= 0.98;
      contrib.y *= 0.98;
   }
   
   @Override
   public void considerCollision(CollisionInfo colin){
      if(colin.loserDisp != null && colin.loserDisp.y != 0 ){
         double y = contrib.y;
         double y1 = colin.loserDisp.y;
      }
   }
   
   public Vector getAccel(){
      return accel;
   }
   
   /*
    * Absorb horizontal components of input; returns the
    * components not cancelled.
    */
   public Vector absorb(Vector change){
      // Vertical components pass through unchanged. Example: contrib.x = 3 and change.x = -5 gives
      // contrib.x = max(0, -2) = 0 and leftOver.x = -5 - (0 - 3) = -2, so 3 units were absorbed.
      Vector leftOver = new Vector(change.x, change.y);
      double oldX = contrib.x;
      double oldY = contrib.y;
      
      // Only opposite signs cancel; same-sign or zero input is returned whole and leaves contrib
      // untouched.
      if (contrib.x > 0 && change.x < 0){
         contrib.x = Math.max(0,contrib.x + change.x);
         leftOver.x -= (contrib.x - oldX);
      }
      else if (contrib.x < 0 && change.x > 0){
         contrib.x = Math.min(0,contrib.x + change.x);
         leftOver.x -= (contrib.x - oldX);
      }
      
      return leftOver;
   }

   @Override
   public Vector getContribution() {
      return contrib;
   }
   
}
