/*
 * A platform circle whose copies are made by passing the base sprite to RoundedMotionPlatform's
 * constructor. The constructor's parameter type guarantees that the cast holds.
 */
package walls;

public class RoundedMotionPlatCircle extends PlatformCircle {

   public RoundedMotionPlatCircle(RoundedMotionPlatform baseSprite, int platforms, int spacing){
      super(baseSprite,platforms,spacing);
   }
   
   @Override
   protected AbstractMovingPlatform buildMovingPlatform(){
      return new RoundedMotionPlatform((RoundedMotionPlatform) baseSprite);
   }
   
}
