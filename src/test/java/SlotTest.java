/*
 * Opens the slot game by bumping the sign on screen (4,8) with gameflg1 at 7 and 1000 gold. It
 * spins with reel values faked through Game.rolls and checks the gold, exp, items and stats each
 * combination pays.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class SlotTest {
	/** Bets with key 8, starts with 5, stops the reels at a, b, c and lets paint settle. */
	static void spin(Crystal3o.ImageCanvas c, int a, int b, int d) {
		c.keyrtn(Canvas.KEY_NUM8);
		c.keyrtn(Canvas.KEY_NUM5);
		// The rolls are set after the bet and start keys and before the stops, so each stop key
		// takes the next value.
		Game.rolls(c, a, b, d);
		c.keyrtn(Canvas.KEY_NUM1);
		c.keyrtn(Canvas.KEY_NUM2);
		c.keyrtn(Canvas.KEY_NUM3);
		Game.paint(c);
	}

	static Crystal3o.ImageCanvas slot() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.gameflg1 = 7;
		c.gold[0] = 1000;
		c.menx = 4; c.meny = 8;
		Game.bump(c, Game.place(c, 4, 14, 0, 12, 8));
		return c;
	}

	@Test
	public void aBetAndThreeStopsPayAPairAndTheSoftKeyLeaves() throws Exception {
		Crystal3o.ImageCanvas c = slot();
		assertTrue(c.slotf);
		spin(c, 4, 4, 6);
		// A bet of 100 leaves 900, and the pair 4,4 pays 100 exp.
		assertEquals(900, c.gold[0]);
		assertEquals(100, c.exp[0]);
		assertEquals(0, c.bet);
		assertFalse(c.strt);
		Game.command(c, "soft2Command");
		assertFalse(c.slotf);
		assertEquals("ﾒﾆｭｰ", c.soft2);
	}

	@Test
	public void payoutsOfTriplesAndTheFirstSpecialTripleGivesTheLetter() throws Exception {
		Crystal3o.ImageCanvas c = slot();
		spin(c, 1, 2, 3);
		assertEquals(0, c.exp[0]);
		spin(c, 2, 2, 2);
		assertEquals(200, c.exp[0]);
		// The first triple 7 sets gameflg2[30] and gives id 34. A second one raises str[0] by one
		// instead.
		spin(c, 7, 7, 7);
		assertEquals(1, c.gameflg2[30]);
		assertEquals(1, c.motirtn(2, 34));
		int str = c.str[0];
		spin(c, 7, 7, 7);
		assertEquals(str + 1, c.str[0]);
		// The first triple 9 gives id 23. A second one is expected to give mhp[0] 110 and no exp.
		spin(c, 9, 9, 9);
		assertEquals(1, c.motirtn(2, 23));
		spin(c, 9, 9, 9);
		assertEquals(110, c.mhp[0]);
		assertEquals(200, c.exp[0]);
		// After six spins of 100, 400 gold is left, and key 9 moves all of it into bet. With 1000
		// the bet grows only by 500, to 900.
		c.keyrtn(Canvas.KEY_NUM9);
		assertEquals(0, c.gold[0]);
		assertEquals(400, c.bet);
		c.gold[0] = 1000;
		c.keyrtn(Canvas.KEY_NUM9);
		assertEquals(500, c.gold[0]);
		assertEquals(900, c.bet);
	}
}
