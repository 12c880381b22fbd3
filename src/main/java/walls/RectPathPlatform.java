/*
 * Platform that walks a polyline of points at a fixed speed. advance works out the next step from
 * pos toward the point after index, clamped so it lands exactly on that point, and moves index on
 * when it does. getNextPosition adds that step to pos.
 */
package walls;

import fensadex.Vector;

import level.Level;

public class RectPathPlatform extends AbstractMovingPlatform implements Cloneable {

   Vector[] path;
   double speed;
   int index;
   Vector nextMove;
   boolean loop;
   
   public RectPathPlatform(int w, int h, Level l, Vector[] path, double speed, boolean loop) {
      super((int)path[0].x,(int)path[0].y,w,h, l);
      this.path = path;
      index = 0;
      this.speed = speed;
      this.loop = loop;
      // Prepares nextMove now because update reads getNextPosition before it calls advance.
      advance();
   }

   public RectPathPlatform(Level l, Vector[] path) {
      this(50,25,l, path, 4, false);
   }

   public RectPathPlatform(RectPathPlatform baseSprite) {
      // Copies share the same path array, so changing a point moves every copy's route.
      this((int) baseSprite.dim.x, (int) baseSprite.dim.y, baseSprite.level, baseSprite.path, baseSprite.speed , baseSprite.loop);
   }

   @Override
   public void advance() {
      Vector nextPt = path[(index+1) % path.length];
      Vector lastPt = path[index];
      nextMove = nextPt.minus(lastPt);
      // Example: from (0, 0) toward (10, 0) at speed 4 gives (4, 0). At pos (8, 0) the clamp cuts
      // it to (2, 0), landing on 10.
      nextMove = nextMove.getUnitVector().times(speed);
      
      // clamp the step so it does not overshoot the next point
      if(nextMove.x > 0)
         nextMove.x = Math.min(nextMove.x, nextPt.x - pos.x);
      else  
         nextMove.x = Math.max(nextMove.x, nextPt.x - pos.x);
      if(nextMove.y > 0)
         nextMove.y = Math.min(nextMove.y, nextPt.y - pos.y);
      else
         nextMove.y = Math.max(nextMove.y, nextPt.y - pos.y);
      
      // Exact comparison; it works because the clamp makes the step land exactly on the point.
      if (nextMove.x + pos.x == nextPt.x && nextMove.y + pos.y == nextPt.y){
         // Without looping, the step onto the last point resets to path[0] with a zero step, so
         // the platform jumps back to the start.
         if(!loop && index == path.length - 2){
            index = 0;
            pos = path[0];
            nextMove = new Vector();
         }
         else
            index = (index+1) % path.length;
      }
   }

   @Override
   public Vector getNextPosition() {
      return pos.plus(nextMove);
   }

   public AbstractMovingPlatform getDuplicate() {
      return new RectPathPlatform(this);
   }
   
}
