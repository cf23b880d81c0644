/*
 * These tests check the game around the gems: the first-login gem, player and world variables kept
 * across a restart, death, the PVP timer, chat used to name a revival target, dash hits, boosted
 * max health, and a saved gem type above 8. All but one go through TestGame. The dedicated-server
 * test drives the client Main directly and collects its output lines. Tests that change the static
 * BlissModVariables.WorldWidePVPNoDuration put the old value back in a finally block, because
 * static state outlives each test's game.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The game's frame around the gems: login gift and saving, death, the PVP timer, chat, the config file, hits, keys. */
class GameBasicsTest {
	@TempDir
	Path dir;

	@Test
	void firstLoginGivesOneGemAndPlayerVariablesSurviveARestart() {
		TestGame game = new TestGame(dir);
		assertTrue(game.player().getInventory().contains(new ItemStack(BlissModItems.POWER_GEM.get())));
		BlissModVariables.PlayerVariables vars = game.vars();
		vars.GemType = 4;
		// The variables are synced before the restart so that the saved player holds type 4.
		vars.syncPlayerVariables(game.player());
		game.restart();
		assertEquals(4, game.vars().GemType);
		assertTrue(game.vars().GemObtained);
		// Exactly one gem remains after the restart, so logging in again does not give a second
		// one.
		assertEquals(1, game.player().getInventory().clearOrCountMatchingItems(s -> s.getItem() == BlissModItems.POWER_GEM.get(), 0, game.player().inventoryMenu.getCraftSlots()));
	}

	@Test
	void deathKeepsGemTypeAndResetsGemTier() {
		TestGame game = new TestGame(dir);
		game.vars().GemType = 3;
		game.vars().GemTier = 2;
		assertTrue(game.run("kill").contains("[chat] Player died"));
		assertEquals(3, game.vars().GemType);
		// Death keeps the gem type but drops the tier from 2 to 1.
		assertEquals(1, game.vars().GemTier);
	}

	@Test
	void pvpTimerHoldsOffPlayerHitsAndAnnouncesWhenItRunsOut() {
		double before = BlissModVariables.WorldWidePVPNoDuration;
		try {
			TestGame game = new TestGame(dir);
			// The no-PVP length is set after the game is built.
			BlissModVariables.WorldWidePVPNoDuration = 3;
			game.run("join Bob", "slot 1");
			Player bob = game.player("Bob");
			// Puff gems have no passive that hurts others.
			game.vars().GemType = 1;
			bob.getData(BlissModVariables.PLAYER_VARIABLES).GemType = 1;
			game.run("wait 1");
			float health = bob.getHealth();
			game.run("attack");
			// A hit during the timer does no damage.
			assertEquals(health, bob.getHealth());
			assertTrue(game.run("wait 1").stream().noneMatch(l -> l.contains("PVP has been enabled!")));
			assertTrue(game.run("wait 12").contains("[chat] PVP has been enabled!"));
			assertTrue(BlissModVariables.WorldWidePVP);
			health = bob.getHealth();
			game.run("attack");
			// Once PVP is on, the same hit takes exactly 1.
			assertEquals(health - 1, bob.getHealth());
		} finally {
			BlissModVariables.WorldWidePVPNoDuration = before;
		}
	}

	@Test
	void dedicatedServerAnnouncesTheWardenBeforeItSpawns() {
		List<String> out = new ArrayList<>();
		// Every line the server prints is collected in out.
		Main game = new Main(dir, out::add, true);
		BlissModVariables.WorldVariables.get(game.level()).NetheriteWardenSpawning = 25917499;
		game.perform("wait 2");
		assertTrue(out.contains("[chat] The warden will soon spawn!"));
	}

	@Test
	void chatLineNamesThePlayerToRevive() {
		TestGame game = new TestGame(dir);
		game.vars().RevivalState = true;
		List<String> out = game.run("chat Steve");
		// With RevivalState on, the chat line is taken as the name to revive and is not broadcast
		// as chat.
		assertTrue(out.contains("[chat] The person you want to revive is Steve"));
		assertFalse(out.contains("[chat] <Player> Steve"));
		game.restart();
		// The chosen name is saved with the world and survives the restart.
		assertEquals("Steve", BlissModVariables.WorldVariables.get(game.game().level()).RevivalNameSelect);
	}

	@Test
	void aMobHurtOnEveryTickOfADashTakesOneHit() {
		TestGame game = TestGame.withGem(dir, 12, 2);
		game.run("summon minecraft:zombie 0 0 3", "sneak on", "use");
		// The zombie ends at 16 of 20, a single hit of 4, although the dash touches it on several
		// ticks.
		assertTrue(game.run("wait 5", "screen").stream().anyMatch(l -> l.startsWith("[screen] nearby: minecraft:zombie 16.0/20.0")));
	}

	@Test
	void circleOfLifeHeartsStayAcrossARestart() {
		TestGame game = TestGame.withGem(dir, 6, 2);
		game.run("swing", "wait 2");
		// Circle of Life raises max health from 20 to 25.
		assertEquals(25, game.player().getMaxHealth());
		game.restart();
		// The screen's health line still shows the 25 maximum after the restart.
		assertTrue(game.run("wait 1", "screen").stream().anyMatch(l -> l.startsWith("[screen] health") && l.contains("/25.0")));
	}

	@Test
	void operatorKeepsAGemTypeAboveEightWithBasicGemsOnlyOff() {
		TestGame first = new TestGame(dir);
		// The first game quits so its saved player file can be edited to gem type 12.
		first.run("quit");
		first.write("world/playerdata/Player.json", first.read("world/playerdata/Player.json").replaceFirst("\"GemType\": [0-9.]+", "\"GemType\": 12.0"));
		// The second game loads that file from the same directory with Basic_Gems_Only off, and
		// after 20 ticks type 12 is still kept.
		TestGame game = new TestGame(dir, "[Gems]", "Basic_Gems_Only = false");
		game.run("wait 20");
		assertEquals(12, game.vars().GemType);
	}
}
