/*
 * Checks what the gem keys Z, Q and Space do for different gem types and tiers, as a player
 * pressing them would see it. Each test boots a fresh world through TestGame.withGem. That helper
 * writes the gem type and tier into the saved player data and boots again with Basic_Gems_Only
 * off. Each run call returns only the lines printed during its own actions, so a chat assertion
 * sees only the messages that call produced. The last test rebinds the shared static key mappings
 * and puts them back in a finally block.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.init.BlissModKeyMappings;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** The keys: Z toggles a gem's passive, Q uses its ability, Space jumps again in mid-air. */
class KeyMappingsTest {
	/**
	 * JUnit gives each test a new empty folder, so no saved world or player data carries over from
	 * one test to the next.
	 */
	@TempDir
	Path dir;

	/**
	 * Gem type and tier are written into the saved player data before the second boot, so the gem
	 * is in place when the player loads.
	 */
	private TestGame withGem(int type, int tier) {
		return TestGame.withGem(dir, type, tier);
	}

	@Test
	void zWithAFireGemTogglesAutosmelting() {
		TestGame game = withGem(2, 1);
		// The first press reports "disabled", which shows that autosmelting starts on; the second
		// press turns it back on.
		assertTrue(game.run("key z").contains("[chat] Autosmelting is disabled"));
		assertTrue(game.run("key z").contains("[chat] Autosmelting is enabled"));
		assertTrue(game.vars().Autosmelting);
	}

	@Test
	void zWithAnAstraGemSpendsASoulToHealTwo() {
		TestGame game = withGem(7, 1);
		game.vars().Astrasouls = 1;
		// With one soul and 10 health, one press gives 12 health and 0 souls. A second press with
		// no souls left must leave health at 12.
		game.player().setHealth(10);
		game.run("key z");
		assertEquals(12, game.player().getHealth());
		assertEquals(0, game.vars().Astrasouls);
		game.run("key z");
		assertEquals(12, game.player().getHealth());
	}

	@Test
	void qWithATierThreeSpaceGemOpensABlackHoleThatPullsMobsIn() {
		TestGame game = withGem(10, 3);
		// The player looks straight down (pitch 90) and a zombie is placed 4 blocks away along z,
		// so the mob starts away from the hole's stored position.
		game.run("look 0 90", "summon minecraft:zombie 0 0 4");
		Entity zombie = game.game().level().getAllEntities().stream().filter(e -> e instanceof Mob).findFirst().orElseThrow();
		assertTrue(game.run("key q").contains("[chat] Black Hole is now on cooldown for 120 seconds"));
		// The hole's centre is read back from the player variables, so the test does not depend on
		// where the ability chose to place it.
		Vec3 hole = new Vec3(game.vars().SpaceGemBHX, game.vars().SpaceGemBHY, game.vars().SpaceGemBHZ);
		double before = zombie.distanceToSqr(hole);
		game.run("wait 2");
		assertTrue(zombie.distanceToSqr(hole) < before);
		assertTrue(zombie instanceof Mob m && m.getHealth() < m.getMaxHealth());
		// A second press while it recharges does nothing.
		assertTrue(game.run("key q").isEmpty());
		// 200 ticks is 10 seconds at 20 ticks a second; the test expects the hole to have ended by
		// then, well inside the 120-second cooldown.
		assertTrue(game.run("wait 200").contains("[chat] Black Hole has ended"));
	}

	@Test
	void qWithATierTwoSpaceGemDoesNothing() {
		TestGame game = withGem(10, 2);
		assertTrue(game.run("key q").isEmpty());
		// A zero duration shows that no black hole was started at tier 2, beyond the empty chat
		// output.
		assertEquals(0, game.vars().BlackHoleDuration);
	}

	@Test
	void qWithACryoGemPutsACubeOnEachMobAround() {
		TestGame game = withGem(16, 1);
		game.run("summon minecraft:zombie 3 0 0");
		Mob zombie = (Mob) game.game().level().getAllEntities().stream().filter(e -> e instanceof Mob).findFirst().orElseThrow();
		assertTrue(game.run("key q").contains("[chat] Cryogenic Freeze is now on cooldown for 60 seconds"));
		game.run("wait 1");
		Entity cube = game.game().level().getAllEntities().stream().filter(e -> e instanceof CryoCubeEntity).findFirst().orElseThrow();
		// The cube and the zombie must carry the same non-zero cryoNBTID; a zero would match any
		// entity that lacks the tag.
		assertNotEquals(0, cube.getPersistentData().getDouble("cryoNBTID"));
		assertEquals(zombie.getPersistentData().getDouble("cryoNBTID"), cube.getPersistentData().getDouble("cryoNBTID"));
		assertSame(cube, zombie.getTarget());
	}

	@Test
	void qWithAMagmaGemStartsHeatwaveSoHitsIgnite() {
		TestGame game = withGem(12, 1);
		game.run("summon minecraft:zombie 1 0 0");
		Entity zombie = game.game().level().getAllEntities().stream().filter(e -> e instanceof Mob).findFirst().orElseThrow();
		assertTrue(game.run("key q").contains("[chat] Heatwave Mode is now on cooldown for 60 seconds"));
		game.run("attack");
		assertTrue(zombie.getRemainingFireTicks() > 0);
	}

	@Test
	void spaceInMidAirWithAPuffGemJumpsAgain() {
		TestGame game = withGem(1, 1);
		// Waiting one tick before the teleport to y 70 leaves the player in mid-air when Space is
		// pressed.
		game.run("wait 1", "tp 0 70 0");
		List<String> out = game.run("key space");
		assertTrue(out.contains("[chat] Double Jump is now on cooldown for 5 seconds"));
		assertTrue(game.player().getDeltaMovement().y > 0);
		// On the ground the same key is only the game's own jump.
		game.run("wait 100");
		assertFalse(game.run("key space").stream().anyMatch(l -> l.contains("Double Jump is now on cooldown")));
	}

	@Test
	void gemTooltipWithShiftNamesTheBoundKeys() {
		TestGame game = withGem(16, 1);
		List<String> out = game.run("tooltip shift");
		assertTrue(out.stream().anyMatch(l -> l.contains("Cryogenic Freeze") && l.endsWith("[Activated with Q]")));
		assertTrue(out.stream().anyMatch(l -> l.contains("Frost Walker") && l.endsWith("[Activated with Z]")));
	}

	@Test
	void gemTooltipsNameAKeyThatGlfwHasNoNameFor() {
		TestGame game = withGem(16, 1);
		// The key mappings are static and shared by every test in the JVM, so the old bindings are
		// saved here and restored in finally.
		InputConstants.Key ability = BlissModKeyMappings.GEM_ABILITY_USE.getKey(), passive = BlissModKeyMappings.TOGGLE_GEM_PASSIVE.getKey();
		BlissModKeyMappings.GEM_ABILITY_USE.setKey(InputConstants.Type.KEYSYM.getOrCreate(InputConstants.KEY_LSHIFT));
		BlissModKeyMappings.TOGGLE_GEM_PASSIVE.setKey(InputConstants.Type.KEYSYM.getOrCreate(InputConstants.KEY_LSHIFT));
		try {
			// Fire, Astra, Magma, Ender, Plague and Cryo name the bound key with Shift held.
			for (int type : new int[] {2, 7, 12, 13, 14, 16}) {
				// The gem type is changed in place between runs, so one boot checks all six gem
				// types; the type is passed as the assertion message.
				game.vars().GemType = type;
				// GLFW gives Left Shift no name, so the key's display falls back to its own words;
				// the test expects them upper-cased in the tooltip.
				assertTrue(game.run("tooltip shift").stream().anyMatch(l -> l.contains("LEFT SHIFT")), "gem " + type);
			}
		} finally {
			BlissModKeyMappings.GEM_ABILITY_USE.setKey(ability);
			BlissModKeyMappings.TOGGLE_GEM_PASSIVE.setKey(passive);
		}
	}
}
