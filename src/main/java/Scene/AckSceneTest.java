package Scene;

import zentaVio.Sprite;

import level.SandLevel2;

import players.JumpyPlayer;

public class AckSceneTest extends AckScene {

	public AckSceneTest() {
		super();
		
		// Create the first level
		SandLevel2 firstLev = new SandLevel2(this);
		levels.add(firstLev);
		
		// Create the player
		player = new JumpyPlayer(100, 250, firstLev);
		((Sprite) player).scene = this; // TODO this needs to be removed
					
		// The player is built with the level, and the level gets the player afterwards, so each
		// holds the other.
		firstLev.setPlayer(player);
	}

}
