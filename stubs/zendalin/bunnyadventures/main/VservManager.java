/* Stand-in for the ad service's manager: shows no start ad and lets the main app start. */
package zendalin.bunnyadventures.main;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	static boolean startMainApp;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable configHashTable) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((Bunny_The_Runner) midlet).startApp();
	}
}
