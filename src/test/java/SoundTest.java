/*
 * Replaces the game's four Player fields with proxies that record each start call, then plays a
 * lost match and a won match with sound off, and the same pair again with sound on. No sound may
 * start in the first pair, and all four must have started by the end of the second.
 */
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundTest {
	final Set<String> started = Collections.synchronizedSet(new HashSet<String>());

	//A player that notes when the game starts it
	Player noting(String sound) {
		// Every Player method call is answered with null; only start is recorded, so no audio is
		// played.
		return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[] {Player.class},
			(player, method, args) -> {
				if (method.getName().equals("start"))
					started.add(sound);
				return null;
			});
	}

	@Test
	public void menuItemSwitchesSoundAndTheGameSoundsStartOnlyWhileOn() {
		WorldCupCricket_N60 game = Phone.menu();
		game.stroke = noting("stroke");
		game.bowled = noting("bowled");
		game.win = noting("win");
		game.lost = noting("lost");
		// Item 3 switches the sound, and its label shows the new state.
		Phone.open(3);
		assertEquals("Sound(off)", game.menu[3]);
		Phone.lastBall(3, 0, 5, 1, 1, false);
		Phone.lastBall(1, 0, 5, 50, 0, true);
		assertEquals(Collections.emptySet(), started);
		Phone.menu();
		Phone.open(3);
		assertEquals("Sound(on)", game.menu[3]);
		Phone.lastBall(3, 0, 5, 1, 1, false);
		Phone.lastBall(1, 0, 5, 50, 0, true);
		// The win sound can start after the end page appears, so it is waited for before the set
		// is compared.
		Phone.waitFor("the win sound", () -> started.contains("win"));
		assertEquals(new HashSet<String>(Arrays.asList("stroke", "lost", "bowled", "win")), started);
	}
}
