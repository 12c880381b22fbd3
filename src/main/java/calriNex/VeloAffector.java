/*
 * Base type for velocity contributors. Subclasses must supply getContribution, while update,
 * considerCollision and reset default to doing nothing and isDead defaults to false.
 */
package calriNex;

import fensadex.CollisionInfo;
import fensadex.Vector;

public abstract class VeloAffector {

   public abstract Vector getContribution();
   
   public void update(){}
   
   public void considerCollision(CollisionInfo colin){}
   
   public boolean isDead(){ return false;}
   
   public void reset() {}
   
}
