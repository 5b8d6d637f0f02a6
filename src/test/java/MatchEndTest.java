/*
 * Bowls one last ball from staged match states and reads the result code the game settles on (1
 * India wins, 2 West Indies wins, 3 drawn), along with the static score used as Cricket Rating.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MatchEndTest {
	static int result(int wickets, int ballsBowled, int oversLeft, int target, int distance, boolean weak) {
		Phone.lastBall(wickets, ballsBowled, oversLeft, target, distance, weak);
		return Phone.game.result;
	}

	@Test
	public void resultsAndCricketRating() {
		Phone.menu();
		assertEquals("all wickets taken: INDIA WINS", 1, result(1, 0, 5, 50, 0, true));
		assertEquals(55 + 3 * 15, WorldCupCricket_N60.score);
		assertEquals("target reached before the overs are gone: WEST INDIES WINS", 2, result(3, 0, 5, 3, 3, false));
		assertEquals(55 - 3, WorldCupCricket_N60.score);
		assertEquals("overs gone, none to make: WEST INDIES WINS", 2, result(3, 5, 1, 2, 2, false));
		assertEquals("overs gone, one to make: MATCH DRAWN", 3, result(3, 5, 1, 1, 0, false));
		assertEquals("overs gone, more to make: INDIA WINS", 1, result(2, 5, 1, 5, 1, false));
		// Two wickets, target 5, distance 1: the rating comes to 55 + 15 - 1 = 69.
		assertEquals(55 + 15 - 1, WorldCupCricket_N60.score);
		Phone.menu();
		// After a finished match, the first main menu item reads Play Again.
		Phone.waitFor("Play Again in the main menu", () -> Phone.game.menu[0].equals("Play Again"));
	}
}
