/*
 * Builds a scene around one Level1a_d level and a JumpyPlayer started at its playerStartPos,
 * linking player, scene and level together.
 */
package level;

import Scene.AckScene;

import zentaVio.Sprite;

import java.awt.Graphics2D;

import players.JumpyPlayer;

public class AckSceneLevel1Draft extends AckScene{
	public AckSceneLevel1Draft(){
		Level1a_d firstLev = new Level1a_d(this);
		levels.add(firstLev);
		player = new JumpyPlayer((int)firstLev.playerStartPos.x,(int)firstLev.playerStartPos.y,firstLev);
		((Sprite) player).scene = this;
		firstLev.player = player;
	}
	public void draw(Graphics2D g){
		
		super.draw(g);
	}

	
}
