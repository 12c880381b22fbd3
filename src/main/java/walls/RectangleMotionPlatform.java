/*
 * Moves a platform around a 100 by 50 rectangle using a tick that advance raises by 5 per step.
 * getNextPosition maps the tick to a point on the perimeter and resets it once a lap ends. The
 * reset happens inside getNextPosition, so each call, including those idealResolve makes, can
 * restart the lap.
 */
package walls;

import fensadex.Vector;

import level.Level;

/**
 * A simple demo of a moving platform: Goes Right, D, L, U, and repeats
 *
 */
public class RectangleMotionPlatform extends AbstractMovingPlatform {

   private Vector initialPos;
   private int tick;
   
   private static final int HORIZONTAL_DIST = 100;
   private static final int VERTICAL_DIST = 50;
   private static final int SPEED = 5;
   private static final int CYCLE_LEN = 200;
   
   /**
    * Makes a default rectangle moving platform.
    */
   public RectangleMotionPlatform(int x, int y, Level l) {
      super(x, y, l);
      initialPos = new Vector(x,y);
      tick = 0;
   }

   @Override
   public void advance() {
      tick+=SPEED;
   }

   @Override
   public Vector getNextPosition() {
       // Example: tick 120 gives (100, 20), tick 200 gives (50, 50), tick 280 gives (0, 20), and
       // tick 300 falls to the else branch.
       if (tick <= HORIZONTAL_DIST)
          return initialPos.plus(tick,0);
       else if( tick < HORIZONTAL_DIST + VERTICAL_DIST)
          return initialPos.plus(HORIZONTAL_DIST,tick-HORIZONTAL_DIST);
       else if( tick <= 2 * HORIZONTAL_DIST + VERTICAL_DIST)
          return initialPos.plus(HORIZONTAL_DIST - (tick - HORIZONTAL_DIST - VERTICAL_DIST),VERTICAL_DIST);
       else if( tick < 2 * HORIZONTAL_DIST + 2 * VERTICAL_DIST)
          return initialPos.plus(0,VERTICAL_DIST - (tick - 2*HORIZONTAL_DIST - VERTICAL_DIST) );
       else {
          // At 300 the platform returns to its start and the next advance makes tick 5.
          tick = 0;
          return initialPos;
       }
   }

}
