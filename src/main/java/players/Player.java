/*
 * The contract a game uses to reach a player's key listener, debug stats, position and level
 * status.
 */
package players;

import debug.Stat;

import fensadex.Vector;

import java.awt.event.KeyListener;

public interface Player {
	
	KeyListener getKeyListener();

	Stat[] getStatCollection();
	
	Vector getPosition();
	
	boolean hasLevel();
}
