/*
 * Walks the hero into fixed objects with Game.bump: villagers of type 2 and type 4 objects. It
 * checks which menu opens, which flag is set and whether the object is removed. The outcome
 * depends on the screen in menx and meny and on the object's muki argument, so each test sets both
 * first.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class KoteisubTest {
	@Test
	public void eachVillagerOpensItsOwnMenu() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		String[] titles = {"宿屋", "装備屋", "道具屋", "村長", "村人", "村人"};
		for (int no = 0; no < 6; no++) {
			// gamestart runs each round, so a menu flag left from the previous villager cannot
			// satisfy the checks below.
			c.gamestart();
			int i = Game.place(c, 2, no, 1, 7, 3);
			Game.bump(c, i);
			assertTrue(c.menuf);
			assertEquals(titles[no], c.menuti);
			// Maps whichever of the six menu flags is set to 0 to 5, or -1 if none is set, so it
			// must equal the villager's no.
			assertEquals(no, c.innf ? 0 : c.soubif ? 1 : c.shopf ? 2 : c.sontyof ? 3 : c.menf ? 4 : c.wemenf ? 5 : -1);
			assertFalse(c.movef[0]);
		}
	}

	@Test
	public void theSlotSignOpensOnlyAfterTheSevenCrystals() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.menx = 4; c.meny = 8;
		// The slot sign sits on screen (4,8). While gameflg1 is below 7, bumping it opens nothing.
		int i = Game.place(c, 4, 14, 0, 12, 8);
		Game.bump(c, i);
		assertFalse(c.slotf);
		c.gameflg1 = 7;
		Game.bump(c, i);
		assertTrue(c.slotf);
		assertEquals("戻る", c.soft2);
	}

	@Test
	public void theSpringFillsTheBottleOnlyWhileItIsHeld() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.menx = 6; c.meny = 10;
		int i = Game.place(c, 4, 13, 2, 5, 3);
		// At gameflg2[7] = 2 the spring is expected to leave the value alone. At 3 it advances it
		// to 4 and shows a message.
		c.gameflg2[7] = 2;
		Game.bump(c, i);
		assertEquals(2, c.gameflg2[7]);
		c.gameflg2[7] = 3;
		Game.bump(c, i);
		assertEquals(4, c.gameflg2[7]);
		assertTrue(c.mesf);
	}

	@Test
	public void theCastleDoorWantsGearOfTheEighthTier() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.menx = 6; c.meny = 7;
		int i = Game.place(c, 4, 3, 5, 0, 0);
		// Three pieces at 8 with kutu at 7 are not enough; the door stays and the flag stays 0.
		c.buki[0] = 8; c.maho[0] = 8; c.bogu[0] = 8; c.kutu[0] = 7;
		Game.bump(c, i);
		assertEquals(0, c.gameflg2[29]);
		assertTrue(c.objf[i]);
		c.kutu[0] = 8;
		Game.bump(c, i);
		assertEquals(1, c.gameflg2[29]);
		assertFalse(c.objf[i]);
	}

	@Test
	public void doorsOfTheQuestSetTheirFlags() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// Each row holds menx, meny, the door's muki and the index of gameflg2 expected to become
		// 1.
		int[][] doors = {{10, 10, 6, 25}, {12, 7, 7, 26}};
		for (int[] d : doors) {
			c.menx = d[0]; c.meny = d[1];
			int i = Game.place(c, 4, 3, d[2], 0, 0);
			Game.bump(c, i);
			assertEquals(1, c.gameflg2[d[3]]);
			assertFalse(c.objf[i]);
		}
		// Two more doors: on (0,15) with muki 5 a bump sets gameflg2[36], and on (10,0) with muki
		// 6 it sets cnt27f.
		c.menx = 0; c.meny = 15;
		int i = Game.place(c, 4, 3, 5, 0, 0);
		Game.bump(c, i);
		assertEquals(1, c.gameflg2[36]);
		c.menx = 10; c.meny = 0;
		i = Game.place(c, 4, 3, 6, 0, 0);
		Game.bump(c, i);
		assertTrue(c.cnt27f);
	}
}
