/*
 * A platform circle whose copies are built with RectPathPlatform's copy constructor, so each copy
 * shares the base's path, size, speed and loop flag.
 */
package walls;

public class RectMotionPlatformCircle extends PlatformCircle {

   public RectMotionPlatformCircle(RectPathPlatform baseSprite, int platforms, int spacing){
      super(baseSprite,platforms,spacing);
   }
   
   @Override
   protected AbstractMovingPlatform buildMovingPlatform(){
      return new RectPathPlatform((RectPathPlatform) baseSprite);
   }
}
