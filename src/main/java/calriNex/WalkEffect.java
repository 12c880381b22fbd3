/*
 * Walking velocity that speeds up toward 6 along a direction kept parallel to the ground and fades
 * by friction when stopped. Each update passes the velocity through the Impulsor's absorb, so
 * impulse moving the other way cancels walking speed first, and then the direction resets to +x.
 * Collisions re-aim the direction along the contact surface and rotate the current speed onto it.
 * goLeft, goRight or stop are expected between updates.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.IVutil;
import fensadex.Vector;

public class WalkEffect extends VeloAffector {

   Vector contrib;
   int cooldown = 0;
   int dirFudge = 0;
   private final static double MAX_SPEED = 6;
   private final static double ACCEL = 1.5;
   private final static double STOP_FRICTION = 0.85;
   private Vector dir = new Vector(1,0);
   private Impulsor imp;
   
   public WalkEffect(Impulsor imp){
      contrib = new Vector(0,0);
      this.imp = imp;
   }
   
   public void goRight(){
      // Flips only when the horizontal sense is wrong, so a sloped direction set by a collision
      // stays sloped.
      if (dir.x < 0){
         dir = dir.minus();
      }
      go();
   }
   
   public void goLeft(){
      if (dir.x > 0){
         dir = dir.minus();
      }
      go();
   }
   
   private void go(){
        // Both limits scale the direction, so dir (1, 0) gives max (6, 0) and acc (1.5, 0).
        Vector max = dir.times(MAX_SPEED);
        Vector acc = dir.times(ACCEL);
        IVutil.changeXVelo(contrib, max.x, acc.x);
        // On a flat direction acc.y is 0, so vertical walking speed is zeroed rather than
        // adjusted.
        if(acc.y == 0)
           contrib.y = 0;
        else
           IVutil.changeYVelo(contrib, max.y, acc.y);
   }
   
   public void goRightOld(){
      contrib = dir.times(MAX_SPEED);
      if (dir.x < 0){
         dir = dir.minus();
      }
   }
   
   public void goLeftOld(){
      contrib = dir.times(MAX_SPEED);
      if (dir.x > 0){
         dir = dir.minus();
      }
   }
   
   public void stop(){
      // Example: x = 4 becomes 3.4, then 2.89, and so on. A value of 0.55 becomes 0.4675, which is
      // under 0.5 and snaps to 0.
      contrib = contrib.times(STOP_FRICTION);
      if (Math.abs(contrib.x) < 0.5){
         contrib.x = 0;
      }
      if (Math.abs(contrib.y) < 0.5){
         contrib.y = 0;
      }
   }

   @Override
   public Vector getContribution() {
      return contrib;
   }

   @Override
   public void update(){
      // Whatever the Impulsor does not absorb becomes the new walking velocity. The direction then
      // goes back to +x, so steps without a collision walk horizontally.
      contrib = imp.absorb(contrib.clone());
      dir = new Vector(1,0);
   }
   
   @Override
   public void considerCollision(CollisionInfo colin){
      super.considerCollision(colin);
      // A surface whose tangent has no x part, such as a vertical wall, leaves direction and
      // velocity untouched.
      Vector tempdir = colin.contactNormal.getPerp().getUnitVector();
      if (tempdir.x != 0){
         dir = tempdir;
         // Flipping keeps the direction's horizontal sense the same as the current motion.
         if (contrib.x < 0 && dir.x > 0 || contrib.x > 0 && dir.x < 0)
            dir = dir.minus();
         // Speed is kept while direction changes: (6, 0) on a 45° slope becomes about (4.24,
         // ±4.24).
         contrib = dir.times(contrib.length());
      }
   }
}
