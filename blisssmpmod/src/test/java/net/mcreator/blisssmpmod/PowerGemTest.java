/*
 * Checks the power gem's hooks for several gem types: swing and use abilities, passive effects and
 * fall protection, tooltips, stacking, the action bar, and particle radii. Unlike
 * TestGame.withGem, the gem helper here sets GemType and GemTier directly on the live player
 * variables after booting, and can pass config lines. Several tests change GemType in place to
 * exercise more than one gem in the same world.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The power gem's hooks as a player meets them: use, swing, passive ticks, tooltip and HUD. */
class PowerGemTest {
	@TempDir
	Path dir;

	/**
	 * Sets the variables after boot rather than in saved data. Config lines such as
	 * "Basic_Gems_Only = false" are written before the game starts.
	 */
	private TestGame gem(double type, String... config) {
		TestGame game = new TestGame(dir, config);
		game.vars().GemType = type;
		game.vars().GemTier = 2;
		return game;
	}

	@Test
	void swingDashesAndUseBreezyBashesWithAPuffGem() {
		TestGame game = gem(1);
		assertTrue(game.run("swing").contains("[chat] Dash is now on cooldown for 14 seconds"));
		assertTrue(game.run("use").contains("[chat] Breezy Bash is now on cooldown for 60 seconds"));
		// 1200 ticks is the announced 60 seconds at 20 ticks a second.
		assertEquals(1200, game.vars().PuffBreezyBashCool);
	}

	@Test
	void otherGemPowersReachTheirProcedures() {
		// Types 3, 4, 9 and 11 are driven with Basic_Gems_Only off. Type 9's swing is seen through
		// the server's tick-rate message rather than a cooldown line.
		TestGame game = gem(3, "[Gems]", "Basic_Gems_Only = false");
		assertTrue(game.run("swing").contains("[chat] Speed Storm is now on cooldown for 25 seconds"));
		game.vars().GemType = 4;
		assertTrue(game.run("swing").contains("[chat] Chad Strength is now on cooldown for 30 seconds"));
		game.vars().GemType = 9;
		assertTrue(game.run("swing").contains("[server] The target tick rate is set to 10 per second"));
		game.vars().GemType = 11;
		assertTrue(game.run("use").contains("[chat] Red Cross is now on cooldown for 30 seconds"));
	}

	@Test
	void puffGemHolderLandsFromTwentyBlocksUnhurtOthersDoNot() {
		TestGame game = gem(1);
		// A teleport to y 84 followed by 80 ticks (4 seconds) gives the player time to land. The
		// same drop with type 4 must hurt.
		game.run("tp 0.5 84 0.5", "wait 80");
		assertEquals(20, game.player().getHealth());
		game.vars().GemType = 4;
		game.run("tp 0.5 84 0.5", "wait 80");
		assertTrue(game.player().getHealth() < 20);
	}

	@Test
	void heldSpeedGemGivesItsPassiveEffects() {
		TestGame game = gem(3);
		assertTrue(game.run("wait 1", "screen").stream().anyMatch(l -> l.startsWith("[screen] effects:") && l.contains("minecraft:speed 3") && l.contains("minecraft:dolphins_grace 3")));
	}

	@Test
	void tooltipListsTheGemsTextsAndWithShiftTheBoundKey() {
		TestGame game = gem(2);
		List<String> plain = game.run("tooltip");
		assertTrue(plain.contains("[tooltip]  - Auto smelt"));
		List<String> shift = game.run("tooltip shift");
		assertEquals("[tooltip] FIRE GEM", shift.get(0));
		assertTrue(shift.contains("[tooltip]  - Auto smelt (Can be toggled with Default Keybind: Z)"));
		game.vars().GemType = 5;
		// Type 5 has no auto-smelt line, so the key hint must disappear when the gem type changes.
		assertFalse(game.run("tooltip shift").contains("[tooltip]  - Auto smelt (Can be toggled with Default Keybind: Z)"));
	}

	@Test
	void powerGemsNeverStack() {
		TestGame game = gem(1);
		// Gives two gems; slots 1 and 2 each holding a single gem shows that they did not merge
		// into one stack.
		game.run("give bliss:power_gem 2", "slot 1");
		assertTrue(game.run("screen").stream().anyMatch(l -> l.startsWith("[screen] main hand: 1 bliss:power_gem")));
		assertTrue(game.run("slot 2", "screen").stream().anyMatch(l -> l.startsWith("[screen] main hand: 1 bliss:power_gem")));
	}

	@Test
	void actionBarShowsTheHeldGemsCooldowns() {
		TestGame game = gem(4);
		assertTrue(game.run("wait 1").stream().anyMatch(l -> l.startsWith("[actionbar] ") && l.contains("Ready!")));
		game.run("swing");
		assertTrue(game.run("wait 1").stream().anyMatch(l -> l.startsWith("[actionbar] ") && l.contains("30")));
	}

	@Test
	void gemParticleRingsWidenUnderALocaleWithADecimalComma() {
		Locale locale = Locale.getDefault();
		// Under the German locale the decimal separator is a comma. Every radius read back for
		// types 1 to 8 must still be above 1.
		Locale.setDefault(Locale.GERMANY);
		try {
			TestGame game = gem(1);
			String[][] powers = {{"1", "use", "puff"}, {"2", "swing", "fire"}, {"3", "use", "speed"}, {"4", "swing", "strength"}, {"5", "use", "wealth"}, {"6", "use", "life"},
					{"7", "use", "astra"}, {"8", "use", "flux"}};
			for (String[] power : powers) {
				game.vars().GemType = Integer.parseInt(power[0]);
				game.run(power[1]);
				assertTrue(game.player().getPersistentData().getDouble(power[2] + "ParticleRX") > 1, power[2]);
			}
		} finally {
			// The default locale is shared by the whole JVM, so it is restored even if an
			// assertion fails.
			Locale.setDefault(locale);
		}
	}
}
