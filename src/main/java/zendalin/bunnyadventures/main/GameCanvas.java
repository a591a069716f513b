package zendalin.bunnyadventures.main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * The game screen: the bunny runs along the ground and jumps on FIRE or UP.
 */
public class GameCanvas extends javax.microedition.lcdui.game.GameCanvas implements Runnable {

	/**
	 * Flag signifies that the run's starting state is set.
	 */
	static boolean initialized;

	/**
	 * The bunny's distance from the left edge, its height above the ground
	 * and its upward speed.
	 */
	static int bunnyX, bunnyHeight, bunnySpeed;

	/**
	 * Flag signifies that the player has exited, which ends the game loop.
	 */
	private volatile boolean exited;

	public GameCanvas(boolean suppressKeyEvents, final Bunny_The_Runner midlet) {
		super(suppressKeyEvents);
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(new CommandListener() {
			public void commandAction(Command command, Displayable displayable) {
				exited = true;
				midlet.exitGame();
			}
		});
	}

	/**
	 * Puts the bunny on the ground at the left edge.
	 */
	static void initialize() {
		bunnyX = bunnyHeight = bunnySpeed = 0;
		initialized = true;
	}

	public void run() {
		if (!initialized) {
			initialize();
		}
		Graphics g = getGraphics();
		while (!exited) {
			if ((getKeyStates() & (FIRE_PRESSED | UP_PRESSED)) != 0 && bunnyHeight == 0) {
				bunnySpeed = 16;
			}
			bunnyHeight += bunnySpeed;
			if (bunnyHeight > 0) {
				bunnySpeed -= 2;
			} else {
				bunnyHeight = bunnySpeed = 0;
			}
			bunnyX = (bunnyX + 3) % getWidth();
			int ground = getHeight() - 20;
			int top = ground - 16 - bunnyHeight;
			g.setColor(0x87CEEB);
			g.fillRect(0, 0, getWidth(), ground);
			g.setColor(0x228B22);
			g.fillRect(0, ground, getWidth(), 20);
			g.setColor(0xFFFFFF);
			g.fillArc(bunnyX, top, 20, 16, 0, 360);
			g.fillRect(bunnyX + 12, top - 10, 3, 12);
			g.fillRect(bunnyX + 16, top - 10, 3, 12);
			flushGraphics();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}
}
