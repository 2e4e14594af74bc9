/*
 * Exercises the two online requests against the score server that Game starts: the ranking from
 * system menu row 5 and the battle area reached at screen (1,15). Each test uses its own names,
 * because the server keeps every posted player for as long as it runs.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class OnlineTest {
	static String rankFromTheMenu(Crystal3o.ImageCanvas c) throws Exception {
		Game.command(c, "soft2Command");
		c.menuid = 5;
		c.keyrtn(-5);
		Game.paint(c);
		return c.rank;
	}

	@Test
	public void theRankingShowsThePlaceAmongTheHeldScoresAndIsKept() throws Exception {
		Crystal3o.ImageCanvas a = Game.canvas(), b = Game.canvas();
		// The exp values differ by one and sit near the int maximum, so a comes first and b second
		// whatever earlier tests posted.
		a.name = "IDr-1"; a.exp[0] = 2000000000;
		b.name = "IDr-2"; b.exp[0] = 1999999999;
		assertTrue(rankFromTheMenu(a), a.rank.startsWith("1位/"));
		String held = a.rank.substring(a.rank.indexOf('/') + 1);
		// b is a new name, so the held count goes up by one from what a saw.
		assertEquals("2位/" + (Integer.parseInt(held.replace("人", "")) + 1) + "人", rankFromTheMenu(b));
		Game.command(b, "soft2Command");
		assertFalse(b.sysf);
		// Closing the menu copies rank into zenrank, and that is what save stores.
		assertEquals(b.rank, b.zenrank);
		b.save();
		Crystal3o.ImageCanvas c = Game.canvas();
		c.load();
		assertEquals(b.rank, c.zenrank);
	}

	@Test
	public void theBattleAreaBringsAnotherHeroAndCountsTheResult() throws Exception {
		Crystal3o.ImageCanvas a = Game.canvas(), b = Game.canvas();
		a.name = "IDb-1"; a.name2 = "勇者"; a.mhp[0] = 300; a.str[0] = 40; a.buki[0] = 1; a.def[0] = 30;
		// a posts its hero first, so b's request finds a on the server.
		a.menx = 1; a.meny = 15; a.menrtn();
		b.name = "IDb-2"; b.menx = 1; b.meny = 15; b.make = 4; b.kati = 2;
		b.menrtn();
		int i = 1;
		while (!(b.objf[i] && b.objt[i] == 1 && b.objs[i] == 28)) i++;
		// The expected opponent has half of a's mhp and def, and str of (40 + bukit[1]) * 2 from
		// a's str and buki.
		assertEquals(150, b.mhp[i]);
		assertEquals((40 + b.bukit[1]) * 2, b.str[i]);
		assertEquals(15, b.def[i]);
		assertEquals("勇者が現れた!", b.mes[0]);
		// Entering the area raises make from 4 to 5 and writes it as record 2 of rec2.
		assertEquals(5, b.make);
		assertEquals(5, Integer.parseInt(Game.record("rec2", 2)));
		// Killing the opponent is expected to raise kati to 3, lower make back to 4 and store kati
		// as record 1 of rec2.
		b.hp[i] = 0;
		b.mainrtn();
		assertEquals(3, b.kati);
		assertEquals(4, b.make);
		assertEquals(3, Integer.parseInt(Game.record("rec2", 1)));
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1"); // no server there: the request fails
		b.menrtn();
		System.setProperty("http.proxyPort", port);
		i = 1;
		while (!(b.objf[i] && b.objt[i] == 1 && b.objs[i] == 28)) i++;
		// Even when the request fails, an opponent is placed and make goes up to 5 again.
		assertEquals(5, b.make);
	}
}
