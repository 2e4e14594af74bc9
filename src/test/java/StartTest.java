import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class StartTest {
	@Test
	public void startMakesAnIdSavesItAndLoadsTheImages() throws Exception {
		Game.start();
		Crystal3o.ImageCanvas c = Game.running;
		assertEquals(0, c.firstf);
		assertTrue(c.name, c.name.matches("ID\\d{1,4}-\\d{1,4}"));
		RecordStore rs = RecordStore.openRecordStore("rec", false);
		assertEquals(c.name, c.split(new String(rs.getRecord(1)))[1]);
		rs.closeRecordStore();
		for (int i = 0; i < c.maximage; i++) assertNotNull("image " + i, c.images[i]);
	}
}
