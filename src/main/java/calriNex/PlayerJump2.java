/*
 * Jump affector that, while the button is held, replaces gravity with its own upward velocity,
 * which weakens each frame. Call pressJump every frame the button is held and releaseJump once on
 * release. Release hands 30% of the remaining velocity to SimpleGravity and turns gravity back on.
 * jumpCount counts held frames toward a cap of 20, and collisions either reset it or cap it.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.Vector;

public class PlayerJump2 extends VeloAffector {

   SimpleGravity g;
      private int jumpCount = 0; //jump count; this is used so the player can't jump more than a set amount of times before hitting the ground
      private int jumpHeldCount = 0; //how long the jump button has been held
      private boolean jumpHeldOnPreviousFrame;
      private final static int MAX_JUMP_COUNT = 20;
      private Vector contrib = new Vector(0,0);
      /**
       * Set on any successful press and cleared only by a qualifying floor contact in
       * considerCollision.
       */
      private boolean isJumping = false;
   
      public PlayerJump2(SimpleGravity g){
         this.g = g;
      }
      
      public boolean pressJump(){
         boolean ret = false;
         if (jumpCount < MAX_JUMP_COUNT){
            isJumping = true;
            // Gravity is zeroed and switched off so it does not build up downward speed during the
            // ascent.
            g.setContribution(new Vector(0,0));
            g.setOn(false);
            // Upward speed falls by 0.75 per held frame, matching gravity's step: count 0 gives
            // -15, count 10 gives -7.5, count 19 gives -0.75, and count 20 takes the else branch.
            contrib.y = -15 + (jumpCount*.75);
            ret = true;
         } else {
            // Once the cap is reached, gravity resumes, this contribution drops to zero, and the
            // method returns false.
            g.setOn(true);
            contrib.y = 0;
            ret = false;
         }
         jumpHeldOnPreviousFrame = true;
         jumpHeldCount++;  
         jumpCount++;
         return ret;
      }
      
      
      public void releaseJump(){
         jumpHeldCount = 0;
         // Example: pressed at counts 0 to 3, the last press set contrib.y = -12.75, so -3.825 is
         // added to gravity's velocity. The count is then capped so no new jump starts in mid-air.
         g.setContribution(g.getContribution().plus(contrib.times(0.3)));
         g.setOn(true);
         contrib.y = 0;
         jumpCount = MAX_JUMP_COUNT;
         jumpHeldOnPreviousFrame = false;
      }
   
      @Override
      public void considerCollision(CollisionInfo colin) {
         // Landing counts only when this affector is not pushing upward (contrib.y >= 0). Because
         // jumpHeldCount is cleared only on release, holding the button through a landing blocks
         // the reset until the button is released.
         if (colin.initialOverlap.y < 0 && contrib.y >= 0){
            isJumping = false;
            if (jumpHeldCount < 3)
               jumpCount = 0;
         } else if (colin.initialOverlap.y > 0){
            jumpCount = MAX_JUMP_COUNT;
         }
      }

      @Override
      public Vector getContribution() {
         return contrib;
      } 
      
      /**
       * Also true after releaseJump, because the count stays at the cap until a landing resets it.
       */
      public boolean alreadyJumping(){
         if (jumpCount != 0)
            return true;
         return false;
      }
      
      
      public boolean inJump(){
         return isJumping;
      }
}
