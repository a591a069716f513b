/* Stand-in for the ad service's ad launcher: shows no ad and hands on to the game. */
package unnamed;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class AdLauncher {

	/**
	 * Flag signifies that a start ad has already started the game.
	 */
	static boolean gameStarted;

	public AdLauncher(AppLifecycle app, Hashtable hashtable) {
		if ("end".equals(hashtable.get("showAt"))) {
			((MIDlet) app).notifyDestroyed();
		} else if (gameStarted) {
			app.resumeGame();
		} else {
			gameStarted = true;
			app.initGame();
		}
	}
}
