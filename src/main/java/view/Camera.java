/*
 * Tracks the world position of the view's top-left corner. centerOn offsets a target by half the
 * panel's size, so setPanel must be called before centerOn.
 */
package view;

import fensadex.Vector;

import javax.swing.JPanel;

public class Camera {
   
   private Vector pos;
   private JPanel panel;
   private double maxDistChange = 10;
   
   public Camera(){
      pos = new Vector();
   }
   
   public void setPanel(JPanel p){
      panel = p;
   }
   
   public void centerOn(Vector cPos){
      // Example: with an 800x600 panel, target (1000, 500) gives a camera position of (600, 200).
      setPosition(cPos.x - panel.getWidth()/2, cPos.y - panel.getHeight()/2);
   }
   
   public Vector getPosition(){ return pos; }
   
   public double getX(){ return pos.x; }
   public double getY(){ return pos.y; }
   
	public void setX(double x){ setPosition(new Vector(x,pos.y)); }
	public void setY(double y){ setPosition(new Vector(pos.x,y)); }
   
   /**
    * Stores the given vector itself, so a caller that later mutates it moves the camera; setX,
    * setY and the two-number overload pass fresh vectors.
    */
   public void setPosition(Vector newPos){
      newPos.minus(pos);
         pos = newPos;
   }
   
   public void setPosition(double x, double y){ setPosition(new Vector(x,y));  }
   
}
