/* Stand-in for the ad service's lifecycle interface: the game's start, resume and exit. */
package unnamed;

public interface AppLifecycle {

	void initGame();

	void resumeGame();

	void exitGame();
}
