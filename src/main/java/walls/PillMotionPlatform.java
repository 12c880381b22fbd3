/*
 * Moves a platform around a stadium-shaped loop: right along a straight top run of xRange, down a
 * half circle of radius rad, left along the bottom, and up a half circle back to the start. The
 * phase number selects the leg. getNextPosition gives the next point for that leg, and advance
 * switches legs, building a fresh ArcMotion for each arc and snapping pos when an arc ends.
 */
package walls;

import fensadex.Vector;

import level.Level;

public class PillMotionPlatform extends AbstractMovingPlatform {

   int phase;
   private Phase currentPhase;
   private int angularIndex;
   private int horVerIndex;
   private Vector startPos;
   private ArcMotion am;
   private Vector next;
   
   enum Phase {
      UP_LEFT,
      TOP,
      UP_RIGHT,
      RIGHT,
      LOW_RIGHT,
      BOTTOM,
      LOW_LEFT,
      LEFT,
   }
   
   int xRange = 200;
   int rad = 75;
   double straightSpeed = 4;
   double angularSpeed = 5;
   
   public PillMotionPlatform(int x, int y, Level l){
      super(x, y, l);
      currentPhase = Phase.UP_LEFT;
      startPos = pos.clone();
      phase = 0;
      // Chosen so arc steps cover the same distance as straight steps: 4·180/π/75 ≈ 3.06° per
      // step, which is 4 units along a radius of 75.
      angularSpeed = straightSpeed * 180/Math.PI / rad;
   }
   
   @Override
   public void advance(){
      if(phase == 0){//top path
         // Exact equality, checked after update moved pos. Example: start x 100 leaves the top leg
         // when pos.x is 296, after which the arc's first point is x 300.
         if(pos.x == startPos.x + xRange - straightSpeed){
            phase = 1;
            // Centred at startPos + (xRange, rad): 0° is the top-right point and 180° the
            // bottom-right point.
            am = new ArcMotion(0,180,angularSpeed, rad);
         }
      } else if(phase == 1){
         am.advance();
         if(am.done()){
            // Snaps to the exact bottom-right point, discarding the floor rounding of the arc
            // offsets.
            pos = startPos.plus(xRange,2*rad);
            phase = 2;
         }
      } else if(phase == 2){//bottom path
         if(pos.x == startPos.x + straightSpeed){
            phase = 3;
            // Centred at startPos + (0, rad): 180° is the bottom-left point, 270° the leftmost,
            // and 360° the start.
            am = new ArcMotion(180,360,angularSpeed, rad);
         }
      } else if(phase == 3){
         am.advance();
         if(am.done()){
            // A copy, so later steps never move startPos itself.
            pos = startPos.clone();
            phase = 0;
         }
      }
   }
   
   @Override
   public Vector getNextPosition(){
      if (phase == 0) {
         return pos.plus(straightSpeed,0);
      } else if (phase == 1) {
         return startPos.plus(xRange,rad).plus(am.getNextOffset());
      } else if (phase == 2) {
         return pos.plus(-straightSpeed,0);
      } else if (phase == 3) {
         return startPos.plus(0,rad).plus(am.getNextOffset());
      } else
         return null;
   }
   
}
