package zentaVio;

/**
 * Has no methods. Implementing it only tags a sprite type as a wall.
 */
public interface Wall
{
	//marker interface for wall sprites
}
