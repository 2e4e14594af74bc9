/*
 * Drives movement, combat and map objects with real key events and mainrtn ticks. It covers
 * leaving the screen edge, walls, killing a monster and levelling up, staff bolts, door items, the
 * sound and base keys, and the contact, attack and facing routines objhantei, atcsub and
 * mukihantei. monster clears the slots, places a monset monster in slot 1 at a given spot and sets
 * move[1] to 0.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class WorldTest {
	static void tick(Crystal3o.ImageCanvas c, int n) {
		for (int k = 0; k < n; k++) c.mainrtn();
	}

	@Test
	public void walkingOffTheRightEdgeChangesTheScreenAndAWallStopsTheHero() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.objx[0] = 200;
		// Holding key 6 from x 200 for 5 ticks is expected to enter screen menx 1, with the hero
		// placed back near the left edge.
		c.keyPressed(Canvas.KEY_NUM6);
		tick(c, 5);
		assertEquals(1, c.menx);
		assertTrue(c.objx[0] < 12);
		c.keyReleased(Canvas.KEY_NUM6);
		assertFalse(c.movef[0]);
		c.objx[0] = 108;
		c.keyPressed(Canvas.KEY_NUM8);
		// Thirty ticks of key 8 must neither change meny nor bring objy[0] down to 192.
		tick(c, 30);
		assertEquals(0, c.meny);
		assertTrue(c.objy[0] < 208 - 16);
	}

	static int monster(Crystal3o.ImageCanvas c, int x, int y) {
		Game.clear(c);
		c.monset(0, 0, 1, 1, 1);
		c.objx[1] = x;
		c.objy[1] = y;
		c.move[1] = 0;
		return 1;
	}

	@Test
	public void aWeakMonsterDiesAndItsExpAndGoldRaiseTheHero() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int m = monster(c, 140, 90);
		c.str[0] = 100;
		// exp one short of nexp makes the kill cross the threshold. The level-up itself shows only
		// after the next tick.
		c.exp[0] = c.nexp[0] - 1;
		// The monster's exp and gold are read before the bump, because the kill frees its slot.
		int exp = c.exp[m], gold = c.gold[m], str = c.str[0];
		Game.bump(c, m);
		assertFalse(c.objf[m]);
		assertEquals(c.nexp[0] - 1 + exp, c.exp[0]);
		assertEquals(100 + gold, c.gold[0]);
		tick(c, 1);
		assertEquals(2, c.lv[0]);
		assertEquals(150, c.nexp[0]);
		assertTrue(c.str[0] > str && c.mhp[0] > 10);
	}

	@Test
	public void aStaffBoltCostsMpAndHurtsTheMonsterAndWithoutAStaffAHintIsShown() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int m = monster(c, 140, 97);
		c.mhp[m] = c.hp[m] = 1000;
		c.jikimuki[0] = 6;
		// Without maho[0] the key shows a hint, fires nothing and leaves mp at 10.
		c.keyrtn(-5);
		assertTrue(c.mesf);
		assertFalse(c.tamaf[0]);
		assertEquals(10, c.mp[0]);
		c.mesf = false;
		c.maho[0] = 1;
		c.keyrtn(-5);
		assertEquals(10 - c.mpp[0], c.mp[0]);
		// Eight ticks give the bolt time to reach the monster 20 pixels away and disappear.
		tick(c, 8);
		assertFalse(c.tamaf[0]);
		// The damage is at least mag[0] + mahot[1].
		assertTrue(c.hp[m] <= 1000 - c.mag[0] - c.mahot[1]);
		c.item1 = 6; // ﾌﾘｽﾞ
		c.itemf = true;
		c.keyrtn(-5);
		// Two presses pick and fire the item, after which the bolt kind tamas[0] is 1 and the hit
		// starts frzcnt.
		c.keyrtn(-5);
		assertEquals(1, c.tamas[0]);
		tick(c, 8);
		assertTrue(c.frzcnt[m] > 0);
	}

	@Test
	public void theKeyOpensTheChapterDoorWaitingBlowsOneAwayAndThePickaxeBreaksOne() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int door = Game.place(c, 4, 3, 5, 0, 0);
		// Id 13 used from the bag beside this door opens it, sets gameflg2[2] to 4 and uses up the
		// 13.
		c.moti[0] = 13;
		c.itemf = true;
		c.keyrtn(-5);
		assertFalse(c.objf[door]);
		assertEquals(4, c.gameflg2[2]);
		assertEquals(0, c.motirtn(2, 13));

		c.menx = 10; c.meny = 0;
		door = Game.place(c, 4, 3, 6, 0, 0);
		Game.bump(c, door);
		c.keyReleased(Canvas.KEY_NUM8);
		// On screen (10,0) the door survives 300 ticks of waiting and goes on the 301st, setting
		// gameflg2[27].
		tick(c, 300);
		assertTrue(c.objf[door]);
		tick(c, 1);
		assertFalse(c.objf[door]);
		assertEquals(1, c.gameflg2[27]);

		c.menx = 4; c.meny = 13;
		door = Game.place(c, 4, 3, 5, 0, 0);
		c.mesf = false;
		// On screen (4,13), id 18 breaks the door and sets gameflg2[24].
		c.moti[0] = 18;
		c.itemf = true;
		c.keyrtn(-5);
		assertFalse(c.objf[door]);
		assertEquals(1, c.gameflg2[24]);
	}

	@Test
	public void soundBaseAndUnstickKeys() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// # toggles snd and * toggles base, each between 0 and 1.
		c.keyrtn(Canvas.KEY_POUND);
		assertEquals(0, c.snd);
		c.keyrtn(Canvas.KEY_POUND);
		assertEquals(1, c.snd);
		c.keyrtn(Canvas.KEY_STAR);
		assertEquals(0, c.base);
		c.keyrtn(Canvas.KEY_STAR);
		assertEquals(1, c.base);
		c.objx[0] = 200;
		// Key 0 moves the hero only while sysf is set, and then by 12, from 200 to 188.
		c.keyrtn(Canvas.KEY_NUM0);
		assertEquals(200, c.objx[0]);
		c.sysf = true;
		c.keyrtn(Canvas.KEY_NUM0);
		assertEquals(188, c.objx[0]);
	}

	@Test
	public void objhanteiCountsOnlyOverlapsBeyondFivePixelsAndDispatchesByType() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int i = Game.place(c, 4, 12, 0, 5, 5);
		int x = c.objx[i], y = c.objy[i];
		// With a 24-pixel hero, an overlap of 5 pixels counts as no contact and 6 pixels counts,
		// on the left edge and on the right edge alike.
		assertEquals(0, c.objhantei(0, x - 24 + 5, y, 24, 28, 0, 0));
		assertEquals(1, c.objhantei(0, x - 24 + 6, y, 24, 28, 0, 0));
		assertEquals(0, c.objhantei(0, x + c.objxs[i] - 5, y, 24, 28, 0, 0));
		// Touching the item of no 2 frees its slot and shows motin[2] followed by GET!.
		i = Game.place(c, 5, 2, 0, 100, 100);
		assertEquals(1, c.objhantei(0, 100, 100, 24, 28, 0, 0));
		assertFalse(c.objf[i]);
		assertEquals(c.motin[2] + "GET!", c.smes[0]);
		i = monster(c, 100, 100);
		// Faked rolls of 1 make contact with a monster hurt it and set hanwait[0] to 4.
		Game.rolls(c, 1, 1, 1, 1);
		c.objhantei(0, 100, 100, 24, 28, 0, 0);
		assertTrue(c.hp[i] < c.mhp[i]);
		assertEquals(4, c.hanwait[0]);
	}

	@Test
	public void atcsubMissesByAgilityDoublesFromBehindAndTheBarrierNullifies() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int m = monster(c, 100, 100);
		c.str[0] = 30; c.def[m] = 10; c.agl[m] = 10; c.agl[0] = 5;
		// agl 5 against 10 with a roll of 1 misses and leaves hp untouched.
		Game.rolls(c, 1);
		c.atcsub(0, m);
		assertEquals("ﾐｽ!", c.smes[0]);
		assertEquals(c.mhp[m], c.hp[m]);
		c.agl[m] = 0;
		c.jikimuki[0] = 8; c.jikimuki[m] = 2;
		// With str 30, def 10 and rolls 0,1,2, the damage follows mukihantei's rating: ratings 1,
		// 3 and 2 give 22, 42 and 32, that is 10 per step.
		Game.rolls(c, 0, 1, 2);
		c.atcsub(0, m);
		assertEquals(22, c.dam[m]);
		c.jikimuki[m] = 8;
		Game.rolls(c, 0, 1, 2);
		c.atcsub(0, m);
		assertEquals(42, c.dam[m]);
		c.jikimuki[m] = 4;
		Game.rolls(c, 0, 1, 2);
		c.atcsub(0, m);
		assertEquals(32, c.dam[m]);
		// A large bricnt on the target makes the hit do 0 damage.
		c.bricnt[m] = 100;
		int hp = c.hp[m];
		c.atcsub(0, m);
		assertEquals(0, c.dam[m]);
		assertEquals(hp, c.hp[m]);
	}

	@Test
	public void mukihanteiRatesTheFacingOfAttackerAndDefender() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		int[] d = {2, 4, 6, 8};
		// The rating is 3 for the same facing, 1 for opposite facings such as 2 and 8, and 2 for
		// the rest. A value outside 2, 4, 6 and 8 gives 0.
		int[][] want = {{3, 2, 2, 1}, {2, 3, 1, 2}, {2, 1, 3, 2}, {1, 2, 2, 3}};
		for (int a = 0; a < 4; a++)
			for (int b = 0; b < 4; b++) assertEquals(want[a][b], c.mukihantei(d[a], d[b]));
		assertEquals(0, c.mukihantei(5, 2));
	}
}
