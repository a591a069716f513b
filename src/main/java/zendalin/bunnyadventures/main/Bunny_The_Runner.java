package zendalin.bunnyadventures.main;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.AppLifecycle;
import unnamed.AdLauncher;

/**
 * This is the main entry point into the application. It implements
 * AppLifecycle so that the AdLauncher can start, resume and exit the game.
 */
public class Bunny_The_Runner extends MIDlet implements AppLifecycle {

	/**
	 * The Displayable declaration
	 */	
	private GameCanvas gameCanvas;
	public Displayable displayable;

	/**
	 * The configuration Hashtable passed to the VservManager at startup.
	 */
	static Hashtable configHashTable;

	static MIDlet vservMidlet;

	/**
	 * Flag signifies that the startApp() from Midlet is already running.
	 */
	static boolean isStartInstanceRunning;

	/**
	 * Launches the start ad once the main app may run.
	 */
	protected void startMainApp(){
		
		/*
		 * Initialize a new Hashtable that carries your keys and values
		 * for the AdLauncher
		 */
		Hashtable hashtable = new Hashtable();
		hashtable.put("viewMandatory", "true");
		hashtable.put("zoneId", " ");
		hashtable.put("showAt", "start");

		/**
		 * Creating a new AdLauncher object with the values listed in hashtable
		 */
		new AdLauncher(this, hashtable);
	}

	/**
	 * Creates the game canvas, starts its thread and shows it.
	 */
	public final void initGame() {
	        try {
	                Display display = Display.getDisplay(this);
	                gameCanvas = new GameCanvas(false, this);
	                (new Thread(gameCanvas)).start();
	                display.setCurrent(gameCanvas);
	                // This is set only after the canvas is shown. If anything above throws, it
	                // keeps its earlier value, which resumeGame then shows.
	                displayable = gameCanvas;
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	}

	protected void pauseMainApp() {
	        
	}

	protected void destroyApp(boolean unconditional) {
	}

	/**
	 * Code to exit the game: shows the end ad.
	 */
	public final void exitGame() {
	    // This runs before the end ad is requested. exitGame itself never calls notifyDestroyed.
	    destroyApp(true);
	    
	    /**
		 * Initialize a new Hashtable that carries your keys and values for the
		 * AdLauncher
		 */
		Hashtable hashtable = new Hashtable();
		hashtable.put("viewMandatory", "true");
		hashtable.put("zoneId", " ");
		hashtable.put("showAt", "end");

		/**
		 * Creating a new AdLauncher object with the values listed in hashtable
		 */
		new AdLauncher(this, hashtable);	   
	}
	
	/**
	 * Code to resume the game.
	 */
	public final void resumeGame() {
	        Display.getDisplay(this).setCurrent(displayable);
	        if (!GameCanvas.initialized) {
	            GameCanvas.initialize();
	        }
	}
	
	/**
	 * Code to pause the Main application. 
	 */
	protected void pauseApp() {
		// Pause requests are ignored until the main app may start, so pauseMainApp only runs for a
		// started game.
		if (!VservManager.startMainApp) {
	        return;
	    }
	    
	    pauseMainApp();    
    }
    
	public void constructorMainApp(){	
	}	
		
	/**
	 * Starts the main app if the ad manager allows it; otherwise shows the
	 * start ad once.
	 */	
	protected void startApp() {
		
		// Once the ad manager allows the main app, every startApp call, including a resume from
		// pause, goes through startMainApp and requests another start ad.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		// The flag is static and nothing here resets it, so a second startApp call before the ad
		// manager lets the main app run does not create another VservManager.
		if (isStartInstanceRunning) {
			return;
		}
		isStartInstanceRunning = true;
		/*
		 * Initialize a new Hash Table that carries your keys and values for the
		 * AdLauncher
		 */
		configHashTable = new Hashtable();
		configHashTable.put("cache", "YOUR_ZONE_ID");		
		configHashTable.put("staticAdOnlyOnFailure","false");	
		configHashTable.put("zoneId", "YOUR_ZONE_ID");	
		configHashTable.put("viewMandatory", "false");	
		configHashTable.put("staticAdPosition", "0");	
		configHashTable.put("showAt", "both");
		/**
		 * Screen resolutions supported for showing the ads.
		 */
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");		
		/**
		 * Shows the start ad before the main app.
		 */		     
    	new VservManager(this , configHashTable).showAtStart();    	
	}
}
