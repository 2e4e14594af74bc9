/*
 * Drives the system menu through choose and checks save, load, renaming, sound, sorting and
 * restart. It checks that every saved field survives a save on one canvas and a load on another,
 * and that game over and the seventh crystal lead back to the save.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest {
	static void choose(Crystal3o.ImageCanvas c, int row) throws Exception {
		// The menu is opened only when sysf is clear, because pressing soft2 on an open menu
		// closes it, as OnlineTest checks.
		if (!c.sysf) Game.command(c, "soft2Command");
		c.mesf = false;
		c.menuid = row;
		c.keyrtn(-5);
	}

	@Test
	public void theSystemMenuSavesLoadsRenamesTogglesSoundSortsAndStartsAgain() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.gold[0] = 4321;
		// Row 0 saves 4321 and row 1 loads it back over the 1 set in between.
		choose(c, 0);
		c.gold[0] = 1;
		choose(c, 1);
		assertEquals(4321, c.gold[0]);
		// Rows 2, 3, 4 and 9 are checked only in that they and the next paint do not throw.
		for (int row : new int[] {2, 3, 4, 9}) {
			choose(c, row);
			Game.paint(c);
		}
		// Row 8 turns the sound off and is expected to relabel its own menu entry.
		choose(c, 8);
		assertEquals(0, c.snd);
		assertEquals("サウンド無", c.menuko[8]);
		c.moti[0] = 9;
		// Row 7 sorts the bag: {9,2,3,4,5,6,7} becomes {2,3,4,5,6,7,9}, so 2 is first and 9 is at
		// index 6.
		choose(c, 7);
		assertEquals(2, c.moti[0]);
		assertEquals(9, c.moti[6]);
		choose(c, 10);
		// The ASCII comma typed here is expected back as a full-width comma after save and load.
		// That keeps the comma-split save record at its field count.
		c.input.setString("ﾕｳ,ｼｬ");
		Game.command(c, "nameCommand");
		choose(c, 0);
		choose(c, 1);
		assertEquals("ﾕｳ，ｼｬ", c.name2);
		c.lv[0] = 9;
		// Row 6 restarts: lv[0] goes back to 1 and gold[0] to 100, and the menu closes.
		choose(c, 6);
		assertEquals(1, c.lv[0]);
		assertEquals(100, c.gold[0]);
		assertFalse(c.sysf);
	}

	@Test
	public void saveAndLoadCarryEverySavedField() throws Exception {
		Crystal3o.ImageCanvas a = Game.canvas();
		a.name = "ID1-2"; a.name2 = "ﾃｽﾄ"; a.gameflg1 = 3; a.star = 2;
		// Each field gets a distinct value that differs from what gamestart leaves, so a field
		// that is skipped or swapped fails an assert.
		for (int i = 0; i < 50; i++) a.gameflg2[i] = i + 1;
		for (int i = 0; i < 12; i++) a.memo[i / 4][i % 4] = "m" + i;
		a.ptime = 777; a.snd = 0; a.menx = 1; a.meny = 0; a.base = 1;
		a.maemenx = 5; a.maemeny = 6; a.maex = 7; a.maey = 8;
		int[][] stats = {a.lv, a.exp, a.nexp, a.mhp, a.hp, a.mmp, a.mp, a.str, a.def, a.mag, a.agl,
				a.jikimuki, a.gold, a.buki, a.maho, a.bogu, a.kutu, a.doku, a.conf};
		int[] values = {9, 1234, 2000, 300, 250, 80, 70, 60, 50, 41, 30, 4, 5555, 3, 4, 5, 6, 1, 1};
		for (int i = 0; i < stats.length; i++) stats[i][0] = values[i];
		for (int i = 0; i < 20; i++) a.moti[i] = i + 1;
		a.motisu = 19; a.rank = "3位/9人"; a.nanido = 2; a.batsw = 1;
		for (int i = 0; i < 7; i++) a.kifu[i] = 10000 * i;
		a.save();
		Crystal3o.ImageCanvas b = Game.canvas();
		b.load();
		assertEquals("ID1-2", b.name);
		assertEquals("ﾃｽﾄ", b.name2);
		assertEquals(3, b.gameflg1);
		assertEquals(2, b.star);
		assertArrayEquals(a.gameflg2, b.gameflg2);
		for (int i = 0; i < 3; i++) assertArrayEquals(a.memo[i], b.memo[i]);
		// The values for objx[0] to objys[0] and mpp[0] were never set on a, so these come from
		// load itself rather than from the record.
		assertArrayEquals(new int[] {777, 0, 1, 0, 1, 5, 6, 7, 8, 108, 90, 24, 28, 19, 2, 1, 20},
				new int[] {b.ptime, b.snd, b.menx, b.meny, b.base, b.maemenx, b.maemeny, b.maex, b.maey,
						b.objx[0], b.objy[0], b.objxs[0], b.objys[0], b.motisu, b.nanido, b.batsw, b.mpp[0]});
		int[][] got = {b.lv, b.exp, b.nexp, b.mhp, b.hp, b.mmp, b.mp, b.str, b.def, b.mag, b.agl,
				b.jikimuki, b.gold, b.buki, b.maho, b.bogu, b.kutu, b.doku, b.conf};
		for (int i = 0; i < got.length; i++) assertEquals("stat " + i, values[i], got[i][0]);
		assertArrayEquals(a.moti, b.moti);
		assertArrayEquals(a.kifu, b.kifu);
		// The rank saved from a.rank is expected back in zenrank, not in rank.
		assertEquals("3位/9人", b.zenrank);
	}

	@Test
	public void theHerosExplosionEndsTheGameAndLoadBringsBackTheSave() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.gold[0] = 777;
		c.save();
		c.gold[0] = 5;
		// With hp[0] at 0, one mainrtn tick starts the hero's explosion.
		c.hp[0] = 0;
		c.mainrtn();
		// Several paints are needed before mode reaches 2 and soft1 offers loading.
		for (int k = 0; k < 8; k++) Game.paint(c);
		assertEquals(2, c.mode);
		assertEquals("ﾛｰﾄﾞ", c.soft1);
		Game.command(c, "soft1Command");
		assertEquals(0, c.mode);
		assertEquals(777, c.gold[0]);
		assertTrue(c.objf[0]);
	}

	@Test
	public void theSeventhCrystalEndsTheQuestAndSaveKeepsIt() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.gameflg1 = 6;
		// Type 5, no 12 with gameflg1 at 6 raises it to 7 and switches to mode 1.
		Game.bump(c, Game.place(c, 5, 12, 0, 140, 96));
		assertEquals(7, c.gameflg1);
		assertEquals(1, c.mode);
		Game.paint(c);
		Game.command(c, "soft1Command");
		// Field 3 of the comma-separated record holds gameflg1, so the soft1 save after the quest
		// ends writes 7 there.
		assertEquals("7", c.split(Game.record("rec", 1))[3]);
	}
}
