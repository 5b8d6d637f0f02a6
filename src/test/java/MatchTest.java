/*
 * Plays parts of a match through Phone and checks the game's fields: the challenge and its target,
 * the ball type, the meter distance turned into runs or a wicket, the change of over, pausing and
 * the pause menu, and a phone pause and resume during a match.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class MatchTest {
	@Test
	public void challengeBallMeterAndChangeOfOver() {
		Phone.newMatch();
		WorldCupCricket_N60 game = Phone.game;
		Phone.press(Phone.DOWN);
		Phone.press(Phone.UP);
		Phone.press(Phone.UP);
		// DOWN then two UPs from Easy steps 0 to 1, back to 0, then wraps to 2.
		assertEquals("UP from Easy wraps to Hard", 2, game.sgames);
		Phone.press(Phone.FIRE);
		assertEquals(20, game.target);
		Phone.press(Phone.RIGHT);
		Phone.press(Phone.LEFT);
		Phone.press(Phone.LEFT);
		assertEquals("LEFT from Straight wraps to Inswing", 2, game.sbcnt);
		// With five balls staged as bowled, the next ball is the last of the over.
		game.balls = 5;
		Phone.bowl(5, false);
		// Distance 5 scores 6, so the Hard target of 20 drops to 14.
		assertEquals(14, game.target);
		assertEquals(6, game.kplruns);
		assertEquals("CHANGE OF OVER", 8, game.gstart);
		// The over's ball record is cleared and overs drop to 3; the bowler at the other end then
		// takes a further 3 to 6 off the target with no key pressed.
		assertArrayEquals(new String[] {"", "", "", "", "", ""}, game.ba);
		assertEquals(3, game.overs);
		Phone.waitFor("the bowler at the other end", () -> game.kani == 15);
		assertTrue("the other end gives 3 to 6 runs: " + game.target, game.target >= 8 && game.target <= 11);
		Phone.press(Phone.FIRE);
		assertEquals(1, game.gstart);
	}

	@Test
	public void runsComeFromTheMetersDistanceToTheSpotAndTheWeakBallBowls() {
		Phone.newMatch();
		WorldCupCricket_N60 game = Phone.game;
		Phone.press(Phone.FIRE);
		Phone.bowl(0, true);
		Phone.bowl(0, false);
		for (int distance = 1; distance <= 3; distance++)
			Phone.bowl(distance, false);
		// A weak ball at distance 0 takes a wicket (W); a ball that is not weak at distance d
		// scores d runs.
		assertArrayEquals(new String[] {"W", "0", "1", "2", "3", ""}, game.ba);
		assertEquals(2, game.wkt);
		Phone.bowl(4, false);
		// Runs 0 + 1 + 2 + 3 + 4 = 10, so the Easy target falls from 50 to 40.
		assertEquals(10, game.kplruns);
		assertEquals(40, game.target);
	}

	@Test
	public void rightSoftKeyPausesAndLeftSoftKeyOpensThePauseMenu() {
		Phone.newMatch();
		WorldCupCricket_N60 game = Phone.game;
		Phone.press(Phone.RIGHT_SOFT);
		Phone.press(Phone.DOWN);
		// The first RIGHT_SOFT pauses the match, so DOWN is ignored until the second RIGHT_SOFT
		// resumes it.
		assertEquals("keys wait while PAUSED", 0, game.sgames);
		Phone.press(Phone.RIGHT_SOFT);
		Phone.press(Phone.DOWN);
		assertEquals(1, game.sgames);
		Phone.pause(0);
		assertEquals(20, WorldCupCricket_N60.screen);
		assertSame(game.gameCanvas, game.display.getCurrent());
		// Pause item 2 leads to the main menu, where item 0 reads Continue2play and keeps the
		// chosen challenge; pause item 1 resets it to Easy.
		Phone.pause(2);
		Phone.waitFor("Continue2play in the main menu", () -> game.menu[0].equals("Continue2play"));
		Phone.open(0);
		assertEquals("the match goes on", 1, game.sgames);
		Phone.pause(1);
		assertEquals("New Game", 0, game.sgames);
	}

	@Test
	public void matchGoesOnWhenThePhoneResumesTheGameAfterACall() throws Exception {
		Phone.newMatch();
		WorldCupCricket_N60 game = Phone.game;
		Phone.press(Phone.FIRE);
		Phone.bowl(1, false);
		MIDletAccess phone = MIDletBridge.getMIDletAccess(game);
		// The emulator's pause and resume, as on an incoming call, must keep the one bowled ball
		// and the match canvas.
		phone.pauseApp();
		phone.startApp();
		Phone.settle();
		assertEquals(1, game.balls);
		assertSame(game.gameCanvas, game.display.getCurrent());
	}
}
