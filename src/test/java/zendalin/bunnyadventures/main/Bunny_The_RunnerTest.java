package zendalin.bunnyadventures.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in the emulator's headless host, as the phone does. The
 * host's statics are never reset, so the jobs run once each, in order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Bunny_The_RunnerTest {

	static Bunny_The_Runner midlet;
	static GameCanvas canvas;

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/**
	 * Waits up to ten seconds for the host's threads to meet the condition.
	 */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		return condition.getAsBoolean();
	}

	@Test
	public void a_launchShowsGame() throws Exception {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", Bunny_The_Runner.class.getName()});
		midlet = (Bunny_The_Runner) MIDletBridge.getCurrentMIDlet();
		assertTrue(waitFor(() -> Display.getDisplay(midlet).getCurrent() instanceof GameCanvas));
		canvas = (GameCanvas) Display.getDisplay(midlet).getCurrent();
		assertTrue(VservManager.startMainApp);
	}

	@Test
	public void b_fireJumpsAndLands() throws Exception {
		int fire = canvas.getKeyCode(Canvas.FIRE);
		display().keyPressed(fire);
		display().keyReleased(fire);
		assertTrue(waitFor(() -> GameCanvas.bunnyHeight > 0));
		assertTrue(waitFor(() -> GameCanvas.bunnyHeight == 0));
	}

	@Test
	public void c_pauseAndStartResumesSameGame() throws Exception {
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		MIDletBridge.getMIDletAccess(midlet).startApp();
		// setCurrent is queued: a call queued after it runs once it is done.
		final boolean[] shown = new boolean[1];
		Display.getDisplay(midlet).callSerially(() -> shown[0] = true);
		assertTrue(waitFor(() -> shown[0]));
		assertSame(canvas, Display.getDisplay(midlet).getCurrent());
	}

	@Test
	public void d_exitCommandDestroysMidlet() throws Exception {
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		display().commandAction((Command) ((Vector) commands.invoke(canvas)).elementAt(0), canvas);
		assertTrue(waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet));
	}
}
