/*
 * Builds nPlatforms copies of a base platform through the subclass factory and runs update
 * i·spacing times on copy i, so the copies are staggered along the same path. advance forwards to
 * every copy's advance.
 */
package walls;

import zentaVio.Sprite;

import fensadex.Vector;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A group of moving platforms built from one base sprite, each
 * started a fixed number of steps after the previous one.
 *
 */
public abstract class PlatformCircle {

   Vector[] trail;
   int nPlatforms;
   int spacing;
   int index;
   
   AbstractMovingPlatform[] circle;
   protected AbstractMovingPlatform baseSprite;
   
   public PlatformCircle(AbstractMovingPlatform baseSprite, int nPlatforms, int spacing){
      // Set before the loop because the subclass factory, called from this constructor, builds
      // each copy from baseSprite.
      this.baseSprite = baseSprite;
      
      circle = new AbstractMovingPlatform[nPlatforms];
      for(int i = 0; i < nPlatforms; i++){
         circle[i] = buildMovingPlatform();
         // Example: spacing 10 with 3 platforms pre-runs 0, 10 and 20 updates.
         for(int j = 0; j < i*spacing; j++)
            circle[i].update();
      }
   }
   
   protected abstract AbstractMovingPlatform buildMovingPlatform();
   
   /**
    * Calls advance, not update, so positions change only where a subclass's advance changes them.
    */
   public void advance(){
      for(AbstractMovingPlatform platform : circle){
         platform.advance();
      }
   }
   
   public void advance(int amt){
      for(AbstractMovingPlatform platform : circle){
         // amt of 0 or less leaves every platform unchanged.
         for(int step = 0; step < amt; step++)
            platform.advance();
      }
   }
   
   public Collection<Sprite> getSprites(){
      // A fresh list on every call; adding to it does not change the circle.
      Collection<Sprite> ret = new ArrayList<Sprite>();
      for(Sprite platform : circle)
         ret.add(platform);
      return ret;
   }
}
