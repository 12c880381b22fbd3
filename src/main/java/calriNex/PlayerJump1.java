/*
 * Jump affector whose own contribution stays zero. Instead, the first press with a zero count adds
 * an upward kick of 15 (negative y) to the Impulsor's contribution. Later presses only raise the
 * count. Contacts with a negative y overlap can re-arm the kick, and contacts with a positive y
 * overlap cap the count.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.Vector;

public class PlayerJump1 extends VeloAffector {

   Impulsor g;
      private int jumpCount = 0;
      private boolean jumpHeldOnPreviousFrame;
      private final static int MAX_JUMP_COUNT = 20;
      private Vector contrib = new Vector(0,0);
   
      public PlayerJump1(Impulsor g){
         this.g = g;
      }
      
      public void pressJump(){
         jumpHeldOnPreviousFrame = true;
         if (jumpCount < MAX_JUMP_COUNT){
            // The kick goes into the Impulsor, so it decays there by 2% per step rather than
            // ending abruptly.
            if (jumpCount == 0)
               g.setContribution(g.getContribution().plus(new Vector(0,-15)));
         }
         jumpCount++;
      }
      
      public void releaseJump(){
         
      }
   
      @Override
      public void considerCollision(CollisionInfo colin) {
         // A positive y overlap sets the count to the cap, so no kick follows until a
         // negative-overlap contact resets it.
         if (colin.initialOverlap.y < 0 && !jumpHeldOnPreviousFrame){
            jumpCount = 0;
         } else if (colin.initialOverlap.y > 0){
            jumpCount = MAX_JUMP_COUNT;
         }
      }

      @Override
      public Vector getContribution() {
         return contrib;
      } 
}
