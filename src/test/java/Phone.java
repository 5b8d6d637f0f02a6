import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

//Runs the game in MicroEmulator's Headless phone, presses its keys and waits for what the game does
class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static WorldCupCricket_N60 game;

	//The phone starts the MIDlet; after it has ended, the same phone starts it again
	static WorldCupCricket_N60 start() {
		if (game == null)
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "WorldCupCricket_N60"});
		else
			((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		game = (WorldCupCricket_N60) MIDletBridge.getCurrentMIDlet();
		return game;
	}

	//The main menu: the first time from the loading page and the intro, then as the pause menu's Main Menu goes there
	static WorldCupCricket_N60 menu() {
		if (game == null) {
			start();
			waitFor("the loading bar to fill", () -> WorldCupCricket_N60.count > 20);
			press(FIRE);
			waitFor("the intro", () -> WorldCupCricket_N60.screen == 1);
			press(FIRE);
		} else {
			game.display.setCurrent(game.intro);
			WorldCupCricket_N60.screen = 2;
		}
		waitFor("the main menu", () -> WorldCupCricket_N60.screen == 2 && game.display.getCurrent() == game.intro);
		return game;
	}

	//Highlights an item of the main menu
	static void highlight(int item) {
		while (WorldCupCricket_N60.menuIndex != item)
			press(DOWN);
	}

	//Highlights an item of the main menu and opens it
	static void open(int item) {
		highlight(item);
		press(FIRE);
	}

	//Opens the pause menu from the match and chooses an item
	static void pause(int item) {
		press(LEFT_SOFT);
		while (WorldCupCricket_N60.menu1Index != item)
			press(DOWN);
		press(FIRE);
	}

	//SELECT CHALLENGE of a new match: Start2play or Play Again, or New Game in the pause menu while a match goes on
	static void newMatch() {
		menu();
		open(0);
		if (game.gstart != 0)
			pause(1);
		waitFor("SELECT CHALLENGE", () -> WorldCupCricket_N60.screen == 20 && game.gstart == 0);
	}

	//Bowls the chosen ball: FIRE runs the meter and FIRE stops it. The pitch spot is put `distance` steps from
	//where it stopped, with the batsman weak against this ball or not (both random in the game). Returns when the ball is over.
	static void bowl(int distance, boolean weak) {
		press(FIRE);
		waitFor("the meter to run", () -> game.gstart == 2 && game.unitani > 0);
		press(FIRE);
		waitFor("the meter to stop", () -> game.gstart >= 5);
		game.ranarrow = game.unitani + distance <= 9 ? game.unitani + distance : game.unitani - distance;
		game.rout = weak ? game.sbcnt : (game.sbcnt + 1) % 3;
		waitFor("the ball", () -> game.gstart == 7);
		waitFor("the ball to end", () -> game.gstart != 7);
	}

	//Bowls the last ball of a new Easy match, from the state given, and waits until the end page is shown
	static void lastBall(int wickets, int ballsBowled, int oversLeft, int target, int distance, boolean weak) {
		newMatch();
		press(FIRE);
		game.wkt = wickets;
		game.balls = ballsBowled;
		game.overs = oversLeft;
		game.target = target;
		bowl(distance, weak);
		waitFor("the end page shown", () -> WorldCupCricket_N60.screen == 10 && game.rst > 0);
	}

	//A key of the phone, handled by the screen shown as the phone does
	static void press(int key) {
		MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyPressed(key);
		settle();
	}

	//A command of the screen shown, pressed
	static void command(String label) {
		DisplayAccess display = MIDletBridge.getMIDletAccess(game).getDisplayAccess();
		for (Object ui : display.getCurrentUI().getCommandsUI()) {
			Command c = ((CommandUI) ui).getCommand();
			if (c.getLabel().equals(label)) {
				display.commandAction(c, display.getCurrent());
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + display.getCurrent());
	}

	//Waits until the phone has handled the events before, and the screen changes that they asked for, or the game has ended
	static void settle() {
		for (int round = 0; round < 2; round++) {
			CountDownLatch done = new CountDownLatch(1);
			game.display.callSerially(done::countDown);
			waitFor("the phone to handle its events", () -> done.getCount() == 0 || MIDletBridge.getCurrentMIDlet() != game);
		}
	}

	static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("waited in vain for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
