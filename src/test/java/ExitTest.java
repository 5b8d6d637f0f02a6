/*
 * Exit (main menu item 7), and item 3 of the pause menu during a new match, each end the MIDlet,
 * seen as the bridge's current MIDlet changing.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitInTheMainMenuAndInThePauseMenuEndsTheGame() {
		WorldCupCricket_N60 game = Phone.menu();
		Phone.open(7);
		Phone.waitFor("Exit in the main menu to end the game", () -> MIDletBridge.getCurrentMIDlet() != game);
		WorldCupCricket_N60 again = Phone.start();
		Phone.newMatch();
		Phone.pause(3);
		Phone.waitFor("Exit in the pause menu to end the game", () -> MIDletBridge.getCurrentMIDlet() != again);
	}
}
