/*
 * Checks the bag held in moti and motisu. It covers a potion used through the item menu, a sword
 * picked up from the ground, motirtn's modes, itemsei's sort and the split helper. In these
 * asserts motisu is always one less than the number of ids in the bag.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ItemsTest {
	@Test
	public void aHealPotionHealsUpToTheMaximumAndLeavesTheBag() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.hp[0] = 1;
		Game.command(c, "soft1Command");
		assertTrue(c.itemf);
		Game.rolls(c, 3);
		c.keyrtn(-5);
		// The expected value is 1 + 2 + 3 = 6: integer division gives 10/4 = 2, and the faked roll
		// adds 3.
		assertEquals(1 + 10 / 4 + 3, c.hp[0]);
		// The used id 1 at index 0 is gone, and the rest have shifted left with a 0 behind them.
		assertArrayEquals(new int[] {2, 3, 4, 5, 6, 7, 0}, java.util.Arrays.copyOf(c.moti, 7));
		assertEquals(5, c.motisu);
		assertFalse(c.itemf);
		c.hp[0] = 9;
		c.moti[0] = 1;
		c.itemf = true;
		c.keyrtn(-5);
		// From 9, the same heal would pass 10, so the test expects the result to stop at 10.
		assertEquals(10, c.hp[0]);
	}

	@Test
	public void aBetterSwordOnTheGroundIsTakenAndAWorseOneRefused() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		c.buki[0] = 2;
		// Type 5, no 8 with muki 3 is expected to raise buki[0] from 2 to 3.
		Game.bump(c, Game.place(c, 5, 8, 3, 140, 96));
		assertEquals(3, c.buki[0]);
		// With muki 1 the weapon stays at 3, yet slot 1 is still expected to be freed.
		Game.bump(c, Game.place(c, 5, 8, 1, 140, 96));
		assertEquals(3, c.buki[0]);
		assertFalse(c.objf[1]);
	}

	@Test
	public void motirtnAddsDeletesFindsAndMakesRoomInAFullBag() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// Mode 1 removes by position: index 2, which held id 3, goes, while id 2 stays.
		assertEquals(1, c.motirtn(1, 2));
		assertArrayEquals(new int[] {1, 2, 4, 5, 6, 7, 0}, java.util.Arrays.copyOf(c.moti, 7));
		// Mode 4 removes by id and returns 0 when the id is absent. Mode 2 only reports whether an
		// id is present.
		assertEquals(1, c.motirtn(4, 6));
		assertArrayEquals(new int[] {1, 2, 4, 5, 7, 0}, java.util.Arrays.copyOf(c.moti, 6));
		assertEquals(0, c.motirtn(4, 6));
		assertEquals(1, c.motirtn(2, 7));
		assertEquals(0, c.motirtn(2, 3));
		assertEquals(4, c.motisu);
		// Adding 15 ids of 30 fills the bag to 20 entries, so motisu is 19.
		for (int k = 5; k < 20; k++) c.motirtn(0, 30);
		assertEquals(19, c.motisu);
		// In a full bag the new id still lands at moti[0]. These asserts pin which of the old
		// entries follow it.
		c.motirtn(0, 3);
		assertEquals(3, c.moti[0]);
		assertEquals(1, c.moti[1]);
		assertEquals(30, c.moti[19]);
		c.motirtn(0, 13);
		assertEquals(13, c.moti[0]);
		assertEquals(2, c.moti[1]);
		assertEquals(19, c.motisu);
	}

	@Test
	public void itemseiSortsByIdAndDropsTheGaps() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// The input has two 0 gaps and a repeated 2, and motisu 7 covers all eight entries. The
		// expected output keeps both 2s, moves the zeros to the end and holds no 40.
		int[] bag = {13, 0, 2, 7, 2, 40, 0, 1};
		System.arraycopy(bag, 0, c.moti, 0, bag.length);
		c.motisu = 7;
		c.itemsei();
		assertArrayEquals(new int[] {1, 2, 2, 7, 13, 0, 0, 0}, java.util.Arrays.copyOf(c.moti, 8));
	}

	@Test
	public void splitKeepsEmptyFieldsAndATrailingOne() throws Exception {
		Crystal3o.ImageCanvas c = Game.canvas();
		// Unlike String.split, empty trailing fields are kept, and an empty string gives one empty
		// field.
		assertArrayEquals(new String[] {"a", "", "b", ""}, c.split("a,,b,"));
		assertArrayEquals(new String[] {""}, c.split(""));
		assertArrayEquals(new String[] {"", "x"}, c.split(",x"));
	}
}
