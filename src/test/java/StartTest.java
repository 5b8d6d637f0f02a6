/*
 * Starts the MIDlet and checks a 176-pixel-wide bg1; FIRE stays on the loading page until count
 * passes 20, then leads to the intro and the menu.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void loadingPageFillsThenFireOpensIntroAndMenu() {
		WorldCupCricket_N60 game = Phone.start();
		assertEquals(176, game.bg1.getWidth());
		Phone.press(Phone.FIRE);
		assertEquals("FIRE while loading", 0, WorldCupCricket_N60.screen);
		Phone.waitFor("the loading bar to fill", () -> WorldCupCricket_N60.count > 20);
		Phone.press(Phone.FIRE);
		assertEquals(1, WorldCupCricket_N60.screen);
		Phone.press(Phone.FIRE);
		assertEquals(2, WorldCupCricket_N60.screen);
	}
}
