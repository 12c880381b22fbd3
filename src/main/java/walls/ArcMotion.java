/*
 * Steps an angle in degrees from start toward end by delta and gives the point on a circle of the
 * given radius for the current angle. 0° is straight up (negative y) and 90° is to the right
 * (positive x).
 */
package walls;

import fensadex.Vector;

public class ArcMotion {

   double initialDegrees;
   double currentAngle;
   double end;
   double delta;
   double radius;
   boolean done;

   public ArcMotion(int start_, int end_, double delta_, double radius_) {
      initialDegrees = start_;
      currentAngle = start_;
      end = end_;
      delta = delta_;
      radius = radius_;
      done = false;
   }
   
   /**
    * Done only once the angle is strictly past end. Example: end 180 with delta 7 goes 175, then
    * clamps to 180 (not done), then 187 (done).
    */
   public boolean done(){
      if (delta > 0){
         if(currentAngle > end)
            return true;
         return false;
      } else {
         if(currentAngle < end)
            return true;
         return false;
      }
   }
   
   public void advance(){
      // The clamp applies only when increasing, so a negative delta simply steps past end.
      if(currentAngle < end && currentAngle + delta > end)
         currentAngle = end;
      else
         currentAngle += delta;
   }
   
   public Vector getNextOffset(){
      double nextX = (radius * Math.sin(currentAngle/(360)*2*Math.PI));
      double nextY = -(radius * Math.cos(currentAngle/(360)*2*Math.PI));
      // Floor rounds toward negative infinity. Example: radius 75 at 0° gives (0, -75), and at
      // 180° gives (0, 75).
      return new Vector(Math.floor(nextX), Math.floor(nextY));
   }
   
   
}
