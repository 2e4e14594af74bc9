/*
 * visit resets with gamestart, bumps a type 2 villager whose muki is the town number, and picks a
 * menu row. The tests then check the gold, bag and flags left by the inn, shops, smith and chief.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TownTest {
	/** Walks into villager no of town tempss and selects menu row id. */
	static Crystal3o.ImageCanvas visit(Crystal3o.ImageCanvas c, int no, int town, int row) {
		c.gamestart();
		// An open message is cleared before the bump, so contact reaches the villager.
		c.mesf = false;
		Game.bump(c, Game.place(c, 2, no, town, 7, 3));
		c.menuid = row;
		c.keyrtn(-5);
		return c;
	}

	@Test
	public void theSommelierGivesTheWineOnceTheInnHasToldOfHim() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// The inn's row 1 sets gameflg2[1] to 1. Only after that does villager 4's row 0 move it
		// to 2 and give id 15.
		visit(c, 0, 1, 1);
		assertEquals(1, c.gameflg2[1]);
		visit(c, 4, 1, 0);
		assertEquals(2, c.gameflg2[1]);
		assertEquals(1, c.motirtn(2, 15));
	}

	@Test
	public void theItemShopSellsAtLevelTimesCostAndRefusesShortGoldOrAFullBag() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.lv[0] = 3;
		visit(c, 2, 1, 1);
		// The price is lv 3 times 3 = 9, so 100 becomes 91. The bought id 2 goes to index 7 after
		// the seven starting ids, and motisu becomes 7.
		assertEquals(100 - 3 * 3, c.gold[0]);
		assertEquals(2, c.moti[7]);
		assertEquals(7, c.motisu);
		c.gold[0] = 8;
		// 8 gold is short of 9, so nothing is bought.
		visit(c, 2, 1, 1);
		assertEquals(8, c.gold[0]);
		assertEquals(0, c.moti[8]);
		c.gold[0] = 1000;
		// Fills the bag to 20 entries, after which row 0 is refused without taking gold.
		for (int k = 8; k < 20; k++) c.motirtn(0, 2);
		visit(c, 2, 1, 0);
		assertEquals(1000, c.gold[0]);
		assertEquals(19, c.motisu);
	}

	@Test
	public void theSmithSellsAHigherTierAndAnEqualOneCostsNothing() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.gold[0] = 5000;
		visit(c, 1, 2, 0);
		assertEquals(2, c.buki[0]);
		assertEquals(5000 - c.bukic[2], c.gold[0]);
		// The same tier bought again costs nothing, and 100 gold cannot buy tier 2 of maho.
		visit(c, 1, 2, 0);
		assertEquals(5000 - c.bukic[2], c.gold[0]);
		c.gold[0] = 100;
		visit(c, 1, 2, 1);
		assertEquals(0, c.maho[0]);
	}

	@Test
	public void theInnRestoresAndCuresForLevelTimesFiveAndTellsAHealthyHeroSo() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.hp[0] = 1; c.mp[0] = 0; c.doku[0] = 1; c.conf[0] = 1; c.lv[0] = 4;
		// The charge is lv 4 times 5 = 20, so 100 becomes 80. The second visit finds nothing to
		// cure, charges nothing and shows a message.
		visit(c, 0, 1, 0);
		assertEquals(c.mhp[0], c.hp[0]);
		assertEquals(c.mmp[0], c.mp[0]);
		assertEquals(0, c.doku[0] + c.conf[0]);
		assertEquals(80, c.gold[0]);
		visit(c, 0, 1, 0);
		assertEquals(80, c.gold[0]);
		assertTrue(c.mesf);
	}

	@Test
	public void theChiefRewardsTheElixirWithAKeyAndTheTenthDonationWithAStar() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// With gameflg2[2] at 2 and id 16 held, the chief takes 16, gives id 13 and sets the flag
		// to 3.
		c.gameflg2[2] = 2;
		c.moti[7] = 16;
		c.motisu = 7;
		visit(c, 3, 1, 0);
		assertEquals(3, c.gameflg2[2]);
		assertEquals(0, c.motirtn(2, 16));
		assertEquals(1, c.motirtn(2, 13));
		c.gameflg1 = 7;
		c.gold[0] = 20000;
		// Each donation in town 3 takes 10000. 80000 + 10000 gives no star yet, and the second
		// donation reaches 100000 and gives one, spending all 20000.
		c.kifu[2] = 80000;
		visit(c, 3, 3, 1);
		assertEquals(0, c.star);
		visit(c, 3, 3, 1);
		assertEquals(100000, c.kifu[2]);
		assertEquals(1, c.star);
		assertEquals(0, c.gold[0]);
	}
}
