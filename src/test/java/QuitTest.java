/*
 * Row 11 of the system menu is expected to end the MIDlet, so the emulator's current MIDlet is no
 * longer the one Game started.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {
	@Test
	public void theMenuQuitEndsTheMidlet() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		MenuTest.choose(c, 11);
		assertNotSame(Game.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
