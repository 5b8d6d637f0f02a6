/*
 * Walks the eight-item main menu with UP and DOWN, wrapping at both ends, then opens items 1, 2
 * and 6, whose pages 3, 4 and 8 return to the menu on FIRE.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest {
	@Test
	public void upAndDownMoveOverTheEightItemsAndWrap() {
		Phone.menu();
		Phone.highlight(7);
		Phone.press(Phone.DOWN);
		assertEquals(0, WorldCupCricket_N60.menuIndex);
		Phone.press(Phone.UP);
		assertEquals(7, WorldCupCricket_N60.menuIndex);
		Phone.press(Phone.UP);
		assertEquals(6, WorldCupCricket_N60.menuIndex);
	}

	@Test
	public void informationPagesOpenAndFireReturnsToTheMenu() {
		int[][] itemAndPage = {{1, 3}, {2, 4}, {6, 8}};
		Phone.menu();
		for (int[] open : itemAndPage) {
			Phone.open(open[0]);
			assertEquals(open[1], WorldCupCricket_N60.screen);
			Phone.press(Phone.FIRE);
			assertEquals(2, WorldCupCricket_N60.screen);
		}
	}
}
