/*
 * Base for walls that move. Each update saves the old position, moves to getNextPosition, and then
 * calls advance so the subclass prepares the following step. idealResolve turns the overlap into
 * the contact normal and displacement, and for a JumpyPlayer landing from above it adds the
 * platform's next step so the player rides along.
 */
package walls;

import enums.CollisionRank;

import zentaVio.Sprite;

import fensadex.CollisionInfo;
import fensadex.Vector;

import level.Level;

import players.JumpyPlayer;

/**
 * Base class for all platforms that move.
 *
 */
public abstract class AbstractMovingPlatform extends RectWall implements Cloneable {

   private Vector lastPos;
   
   public AbstractMovingPlatform(int x, int y, Level l) {
      // Default platform size is 75 by 25.
      this(x,y,75,25,l);
   }
   
   public AbstractMovingPlatform(int x, int y, int w, int h, Level l) {
      super(x, y, w, h, l);
   }
   
   private Level getLevel(){ return level; }

   @Override
   public void update(){
      lastPos = pos.clone();
      // getNextPosition runs before advance, so it reports the step prepared by the previous
      // advance (or by the subclass constructor).
      pos = getNextPosition();
      advance();
   }
   
   public abstract Vector getNextPosition();
   
   public abstract void advance();
   
   @Override
   public void idealResolve(CollisionInfo colin, Sprite other) {
      // The normal is a copy, but loserDisp is the overlap object itself, so the additions below
      // also change colin.initialOverlap.
      colin.contactNormal = colin.initialOverlap.clone();
      colin.loserDisp = colin.initialOverlap;
      // Exact class match: subclasses of JumpyPlayer and other sprites get the plain overlap as
      // their displacement.
      if(other.getClass().equals(JumpyPlayer.class)){
         Vector next = getNextPosition();
         // Example: platform at x 100 with next x 104 adds 4 to the player's x displacement.
         if(colin.initialOverlap.y < 0 && other.getVelo().y > 0){
            colin.loserDisp.y += (next.y - pos.y);
            colin.loserDisp.x += (next.x - pos.x);
         }
         else {
            // Any other contact with a JumpyPlayer gives it no displacement from this platform.
            colin.loserDisp.y = 0;
            colin.loserDisp.x = 0;
         }
      }
   }

   @Override
   protected void setCollisionRank() {
      collisionRank = CollisionRank.MOBILE_WALL;
   }
   
}
