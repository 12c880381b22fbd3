/*
 * Vertical velocity contribution that grows by accel.y each update up to 20. A collision sets
 * projectedAccel to gravity projected along the contact surface, and the next update adds its x
 * part to the Impulsor, so a slope turns gravity into sideways push. Collisions also cancel the
 * part of the velocity matched by the loser's y displacement.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.Vector;

/**
 * Accelerates downward along the y axis, capped at terminal velocity.
 *
 */
public class SimpleGravity extends VeloAffector {
   protected Vector contrib;
   private static final int TERMINAL_VELOCITY = 20;
   /**
    * setAcceleration changes only y, and x starts at 0, so on a step without a collision the
    * Impulsor receives (0, 0).
    */
   private Vector accel = new Vector(0,0.75);
   private Vector projectedAccel;
   protected boolean on = true;
   Impulsor impulse;
   
   public SimpleGravity(Impulsor impulse) {
      contrib = new Vector(0,0);
      projectedAccel = accel;
      this.impulse = impulse;
   }
   
   public void setOn(boolean tf){
      on  = tf;
   }
   
   public void setContribution(Vector v){
      contrib = v;
   }
   
   @Override
   public void reset() {
      contrib.x = 0;
      contrib.y = 0;
   }
   
   public void setAcceleration(double y){
      accel.y = y;
   }
   
   @Override
   public void update(){
      if(on){
         // Example: contrib.y = 19.5 becomes min(20.25, 20) = 20.
         contrib.y = Math.min(contrib.y + accel.y, TERMINAL_VELOCITY);
         // Runs only while on; PlayerJump2 switches gravity off during a held jump.
         impulse.add(projectedAccel.x, 0);
      }
      // Reset after every update so the slope push applies only in the step right after a
      // collision.
      projectedAccel = accel;
   }
   
   @Override
   public void considerCollision(CollisionInfo colin){
      // Projecting onto the normal's perpendicular keeps only the part of gravity along the
      // surface.
      projectedAccel = accel.projectOnto(colin.contactNormal.getPerp());
      
         // This unbraced if governs the whole if/else below, so y is adjusted only when a
         // displacement exists and the normal has a y part.
         if(colin.loserDisp != null && colin.contactNormal.y != 0 )
         if (contrib.y < -colin.loserDisp.y){
            contrib.y = 0;
         }
         else {
            contrib.y += colin.loserDisp.y;
         }
   }

   @Override
   public Vector getContribution() {
      return contrib;
   }
   
   public Vector getAccel(){
      return accel;
   }
}
