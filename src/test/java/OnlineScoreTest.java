/*
 * Runs the online score path against a ScoreServer on a free local port, with the http.proxyPort
 * property pointed at it. submitAs wins a match, answers Yes on the end page and enters a name,
 * which ends on the subPts confirmation. The tests check that the submitted score appears in the
 * hall of fame list, that the Try Again command sends the score, and that a fetch with nothing
 * listening shows Connection Error and then the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.URL;
import java.util.Scanner;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class OnlineScoreTest {
	ScoreServer server;

	//The game's score server address reaches the stand-in server on this machine through the proxy setting
	@Before
	public void startScoreServer() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back.
		server = new ScoreServer(0);
		System.setProperty("http.proxyPort", "" + server.getPort());
	}

	@After
	public void stopScoreServer() {
		server.stop();
	}

	//A match won with all three wickets: Cricket Rating 100; on the end page FIRE, then Yes, and the name given
	static WorldCupCricket_N60 submitAs(String name, int yes) {
		WorldCupCricket_N60 game = Phone.menu();
		Phone.lastBall(1, 0, 5, 50, 0, true);
		Phone.press(Phone.FIRE);
		// The key that answers Yes to the submit question: each of FIRE and LEFT_SOFT is used by
		// one test.
		Phone.press(yes);
		game.name.setString(name);
		Phone.command("OK");
		assertSame(game.subPts, game.display.getCurrent());
		return game;
	}

	@Test
	public void submittedScoreIsListedInTheHallOfFame() {
		WorldCupCricket_N60 game = submitAs("Kapil D", Phone.FIRE);
		assertEquals("Name Kapil D\nScore 100\n", ((StringItem) game.subPts.get(0)).getText());
		Phone.command("OK");
		assertEquals(2, WorldCupCricket_N60.screen);
		Phone.open(5);
		assertEquals(7, WorldCupCricket_N60.screen);
		// Screen 7 is the hall of fame notice; LEFT_SOFT or FIRE fetches the top ten, while
		// RIGHT_SOFT goes back to the menu.
		Phone.press(Phone.LEFT_SOFT);
		Phone.waitFor("the top ten", () -> game.shwScr.size() == 2);
		// The space in Kapil D comes back as an underscore in the listing.
		assertEquals("1. Kapil_D - 100\n", ((StringItem) game.shwScr.get(1)).getText());
		Phone.command("Back");
		assertEquals(2, WorldCupCricket_N60.screen);
		assertSame(game.intro, game.display.getCurrent());
	}

	@Test
	public void tryAgainSendsTheScore() throws Exception {
		WorldCupCricket_N60 game = submitAs("Dev", Phone.LEFT_SOFT);
		// cmTry is private to SubmitPoints, so reflection fetches it and the display's
		// commandAction fires it on subPts.
		Field tryAgain = WorldCupCricket_N60.SubmitPoints.class.getDeclaredField("cmTry");
		tryAgain.setAccessible(true);
		MIDletBridge.getMIDletAccess(game).getDisplayAccess().commandAction((Command) tryAgain.get(game.subPts), game.subPts);
		Phone.settle();
		assertEquals(2, WorldCupCricket_N60.screen);
		URL topTen = new URL("http://127.0.0.1:" + server.getPort() + "/wapsite/ShowScore.asp?game=WorldCupCricket_N60&top=10");
		// The server is read directly without the proxy, and its reply must hold exactly one
		// entry, Dev with 100.
		try (InputStream in = topTen.openConnection(Proxy.NO_PROXY).getInputStream()) {
			assertEquals("Dev~~100", new Scanner(in).useDelimiter("\\A").next());
		}
	}

	@Test
	public void hallOfFameWithoutServerShowsTheErrorThenTheMenu() {
		// With the server stopped, the fetch fails and the Connection Error alert must give way to
		// the menu by itself.
		server.stop();
		WorldCupCricket_N60 game = Phone.menu();
		Phone.open(5);
		Phone.press(Phone.RIGHT_SOFT);
		assertEquals("Back on the notice", 2, WorldCupCricket_N60.screen);
		Phone.open(5);
		Phone.press(Phone.FIRE);
		Phone.waitFor("the Connection Error alert", () -> game.display.getCurrent() instanceof Alert);
		assertEquals("Connection Error", game.display.getCurrent().getTitle());
		Phone.waitFor("the menu after the alert", () -> game.display.getCurrent() == game.intro);
		assertEquals(2, WorldCupCricket_N60.screen);
	}
}
