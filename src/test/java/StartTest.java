/*
 * Checks the running game after start: firstf is 0, the generated name matches ID digits-digits,
 * the first save holds the name in field 1, and every image slot is loaded.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {
	@Test
	public void startMakesAnIdSavesItAndLoadsTheImages() throws Exception {
		Game.start();
		Crystal3o.ImageCanvas c = Game.running;
		assertEquals(0, c.firstf);
		assertTrue(c.name, c.name.matches("ID\\d{1,4}-\\d{1,4}"));
		assertEquals(c.name, c.split(Game.firstSave)[1]);
		for (int i = 0; i < c.maximage; i++) assertNotNull("image " + i, c.images[i]);
	}
}
