/*
 * Drives a won match into the local high-score table. declineToSubmit seeds a six-entry table,
 * bowls the winning last ball and answers No to the submit question, after which the game either
 * asks for a name or goes back to the menu. The tests check that an empty name is refused, that a
 * rating below the five best asks no name, and that an entered name is sorted in and comes back in
 * a restarted MIDlet.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class HighScoreTest {
	//A match won with all three wickets: Cricket Rating 100; FIRE on the end page, then No
	static WorldCupCricket_N60 declineToSubmit(String table) {
		WorldCupCricket_N60 game = Phone.menu();
		// Seeds the six names and ratings that the assertions below compare against.
		game.restartGame(table);
		// One wicket to take and a weak ball at distance 0 wins the match, which MatchEndTest
		// rates 55 + 3 * 15 = 100.
		Phone.lastBall(1, 0, 5, 50, 0, true);
		Phone.press(Phone.FIRE);
		assertEquals(13, WorldCupCricket_N60.screen);
		Phone.press(Phone.RIGHT_SOFT);
		return game;
	}

	@Test
	public void emptyNameDoesNothingAndCancelKeepsTheTable() {
		WorldCupCricket_N60 game = declineToSubmit("A@90/B*80~C^70(D)60!E#50%F&0");
		assertSame(game.enterName, game.display.getCurrent());
		Phone.command("OK");
		assertSame("OK with an empty name", game.enterName, game.display.getCurrent());
		Phone.command("Cancel");
		assertEquals(2, WorldCupCricket_N60.screen);
		assertSame(game.intro, game.display.getCurrent());
		// After Cancel, the five listed ratings keep their order and only the sixth slot holds the
		// new 100.
		assertArrayEquals(new int[] {90, 80, 70, 60, 50, 100}, game.scr);
	}

	@Test
	public void ratingBelowTheFiveBestAsksNoName() {
		// Every one of the five best is above 100, so the name form is skipped.
		WorldCupCricket_N60 game = declineToSubmit("A@500/B*400~C^300(D)200!E#101%F&0");
		assertEquals(2, WorldCupCricket_N60.screen);
		assertSame(game.intro, game.display.getCurrent());
	}

	@Test
	public void nameIsSortedIntoTheTableSavedAndReadBackAtTheNextStart() {
		WorldCupCricket_N60 game = declineToSubmit("A@300/B*90~C^80(D)70!E#60%F&50");
		game.name.setString("Kapil");
		Phone.command("OK");
		assertEquals(2, WorldCupCricket_N60.screen);
		// 300 stays first and 100 sorts in above 90, which pushes the old last entry, F with 50,
		// out.
		String[] names = {"A", "Kapil", "B", "C", "D", "E"};
		int[] ratings = {300, 100, 90, 80, 70, 60};
		assertArrayEquals(names, game.str);
		assertArrayEquals(ratings, game.scr);
		Phone.open(4);
		assertEquals("Top Score", 6, WorldCupCricket_N60.screen);
		Phone.press(Phone.FIRE);
		Phone.open(7);
		Phone.waitFor("the game to end", () -> MIDletBridge.getCurrentMIDlet() != game);
		// The second MIDlet is a new object, so equal arrays here must come from what the first
		// one stored.
		WorldCupCricket_N60 again = Phone.start();
		assertArrayEquals(names, again.str);
		assertArrayEquals(ratings, again.scr);
	}
}
