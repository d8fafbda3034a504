/*
 * Drives the plug-in end to end by feeding typed lines to the stub server's main and comparing
 * everything it printed, with colour codes removed. Each run prints NOTICE once before any command
 * output. Permissions go in as the server's arguments, and "op" also makes the player an operator.
 */
package me.zaltarix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	private static final String NOTICE = "For errors, bugs or suggestions go to the spigot page.";
	private static final String REFUSAL = "You do not have permission to this command\n";

	// runs the stand-in server on these typed lines, and returns what it printed without colour codes
	private static String run(String lines, String... permissions) throws Exception {
		// The real streams are saved so that the finally block can restore them even when the
		// server throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(permissions);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void enablesThenSetsEachModeByNumberAndNameWithItsPermission() throws Exception {
		String[] modes = {"Survival", "Creative", "Adventure", "Spectator"};
		for (int number = 0; number < 4; number++) {
			String mode = modes[number];
			// For number 1 this is "* game mode: CREATIVE\nYou have been put into Creative
			// mode\n".
			String set = "* game mode: " + mode.toUpperCase(Locale.ROOT) + "\nYou have been put into " + mode + " mode\n";
			// The mode is typed once by number and once by name, so its lines are expected twice,
			// with only that mode's permission granted.
			assertEquals(NOTICE + set + set, run("/gm " + number + "\n/gamemode " + mode + "\n", "gamemode." + mode.toLowerCase(Locale.ROOT)));
		}
	}

	@Test
	public void gamemodeRules() throws Exception {
		assertEquals(NOTICE + REFUSAL, run("/gm survival\n", "gamemode.creative"));
		assertEquals(NOTICE + "You need to use /gamemode <arguments>\n", run("/gamemode\n", "gamemode.spectator"));
		assertEquals(NOTICE + REFUSAL, run("/gm\n", "gamemode.fly"));
		String creative = NOTICE + "* game mode: CREATIVE\nYou have been put into Creative mode\n";
		// Both the gamemode.* permission and op are expected to allow a mode without its own
		// permission.
		assertEquals(creative, run("/gm 1\n", "gamemode.*"));
		assertEquals(creative, run("/gm 1\n", "op"));
	}

	@Test
	public void flyTogglesWithItsPermission() throws Exception {
		String on = NOTICE + "* allow flight: true\nYour fly has been enabled!\n";
		// A second /fly in the same run sees flight already on and turns it off.
		assertEquals(on + "* allow flight: false\nYour fly has been disabled!\n", run("/fly\n/fly\n", "gamemode.fly"));
		assertEquals(on, run("/fly\n", "gamemode.*"));
		assertEquals(on, run("/fly\n", "op"));
		assertEquals(NOTICE + REFUSAL, run("/fly\n", "gamemode.creative"));
	}

	@Test
	public void consoleIsTurnedAway() throws Exception {
		// Without the leading slash the line comes from the console, which is refused even with
		// op.
		assertEquals(NOTICE + "this command is meant for in game. can not be used in console\n", run("gm 1\n", "op"));
	}
}
