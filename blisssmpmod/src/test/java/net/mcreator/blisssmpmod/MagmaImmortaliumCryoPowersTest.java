/*
 * Checks the tier-2 powers of the Magma, Immortalium and Cryo gems through use, swing, key and
 * wait actions. Timings are read from the HUD action bar, spawned entities are found by registry
 * id, and damage is checked by comparing health. The durations and cooldowns assume 20 ticks a
 * second. For example, an action bar value after a wait equals the announced cooldown minus the
 * seconds that have passed. Each test boots its own world at tier 2 through TestGame.withGem.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Powers of the Magma (12), Immortalium (15) and Cryo (16) gems at tier 2, where their tooltips list them. */
class MagmaImmortaliumCryoPowersTest {
	@TempDir
	Path dir;

	private TestGame gem(int type) {
		return TestGame.withGem(dir, type, 2);
	}

	/**
	 * Takes the first action-bar line from a "screen" dump and drops its 21-character "[screen]
	 * action bar: " prefix. It throws if the screen shows no action bar.
	 */
	private static String actionBar(TestGame game) {
		return game.run("screen").stream().filter(l -> l.startsWith("[screen] action bar: ")).findFirst().orElseThrow().substring(21);
	}

	/**
	 * Matches entities on the string form of their type and leaves out removed ones. Counts taken
	 * later in a test therefore ignore rocks, shards or cubes that have already despawned.
	 */
	private static List<Entity> entities(TestGame game, String id) {
		return game.game().level().getAllEntities().stream().filter(e -> e.getType().toString().equals(id) && !e.isRemoved()).toList();
	}

	/**
	 * Hurts the target with a mob-attack damage source tied to the attacker. It reports true only
	 * if health actually fell, so a cancelled or fully blocked hit returns false.
	 */
	private static boolean hitBy(Entity attacker, LivingEntity target, float amount) {
		float before = target.getHealth();
		target.hurt(new DamageSource(target.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), attacker), amount);
		return target.getHealth() < before;
	}

	@Test
	void eruptionJumpLandsInAFallScaledBlastThatSparesTheHolder() {
		TestGame game = gem(12);
		assertTrue(game.run("use").contains("[chat] Eruption is now on cooldown for 30 seconds"));
		Player p = game.player();
		// The jump key, pressed inside the half-second window.
		game.run("key space", "wait 40");
		// Eruption's 30-second cooldown minus the 40 ticks (2 seconds) waited gives the 28 shown,
		// and the jump key inside the window leaves the player airborne.
		assertTrue(actionBar(game).startsWith("🌋28 ☀️Ready!"));
		assertFalse(p.onGround());
		// Right click in mid-air launches along the look (here +z), once a jump.
		game.run("use");
		assertEquals(2.5, p.getDeltaMovement().z, 1e-9);
		// Turning to yaw 90 and using again must leave the z speed at 2.5; a second launch would
		// have followed the new look direction.
		game.run("look 90 0", "use");
		assertEquals(2.5, p.getDeltaMovement().z, 1e-9);
		game.run("summon minecraft:zombie 0 " + (64 - p.getY()) + " 27");
		LivingEntity zombie = (LivingEntity) entities(game, "minecraft:zombie").get(0);
		List<String> landing = game.run("wait 60", "screen");
		assertTrue(p.onGround());
		assertEquals(20, p.getHealth());
		assertTrue(zombie.isRemoved() || zombie.getHealth() < 20);
		// The landing blast must draw a two-digit count of lava particles; the count scales with
		// the fall.
		assertTrue(landing.stream().anyMatch(l -> l.matches("\\[screen\\] drawn: .*\\d\\d bliss:lava_particle particles.*")));
		assertFalse(game.vars().MagmaGemEruptionJumped);
		// The jump flag is cleared on landing, and during the cooldown a further use prints no
		// chat line.
		assertTrue(game.run("use", "wait 20").stream().noneMatch(l -> l.startsWith("[chat]")));
	}

	@Test
	void eruptionWindowClosingWithoutAJumpMakesOnlyAWeakBlast() {
		TestGame game = gem(12);
		game.run("use", "wait 9");
		// The window is 10 ticks. After 9 ticks nothing has been drawn yet, and the tenth tick
		// brings the weak 11-particle blast with no jump.
		assertTrue(game.run("screen").contains("[screen] drawn: nothing"));
		assertTrue(game.run("wait 1", "screen").contains("[screen] drawn: 11 minecraft:lava particles"));
		assertEquals(0, game.vars().MagmaGemEruptionJumpTime);
	}

	@Test
	void magmaHolderDoesNotBurn() {
		TestGame game = gem(12);
		// As after stepping through fire: the burning hurts with no attacker.
		game.player().igniteForSeconds(3);
		game.run("wait 60");
		assertEquals(20, game.player().getHealth());
	}

	@Test
	void lavaBurstThrowsEightMagmaticRocksOncePerCooldown() {
		TestGame game = gem(12);
		// A swing must throw exactly 8 rocks and start the 20-second cooldown. A second swing
		// during the cooldown must add no rocks and print no chat line.
		assertTrue(game.run("swing").contains("[chat] Lava Burst is now on cooldown for 20 seconds"));
		assertEquals(8, entities(game, "bliss:magmatic_rocks").size());
		assertTrue(entities(game, "bliss:magmatic_rocks").stream().allMatch(Entity::isOnFire));
		game.run("wait 1");
		assertTrue(actionBar(game).contains("🪨20"));
		int rocks = entities(game, "bliss:magmatic_rocks").size();
		assertTrue(game.run("swing").stream().noneMatch(l -> l.startsWith("[chat]")));
		assertEquals(rocks, entities(game, "bliss:magmatic_rocks").size());
		assertTrue(game.run("wait 400").contains("[chat] Lava Burst is recharged!"));
	}

	@Test
	void magmaticDashNeedsShiftAndBurnsWhatItPasses() {
		TestGame game = gem(12);
		game.run("summon minecraft:zombie 0 0 3");
		LivingEntity zombie = (LivingEntity) entities(game, "minecraft:zombie").get(0);
		// Dash needs sneaking. Use without sneaking would take the Eruption path instead, which is
		// why the Eruption cooldown is checked as still 0.
		assertTrue(game.run("sneak on", "use").contains("[chat] Magmatic Dash is now on cooldown for 15 seconds"));
		game.run("wait 5");
		assertTrue(game.player().getZ() > 3);
		assertTrue(zombie.getHealth() < 20);
		assertTrue(zombie.isOnFire());
		assertEquals(0, game.vars().MagmaGemEruptionCooldown);
		assertTrue(actionBar(game).endsWith("→15"));
		assertTrue(game.run("use").stream().noneMatch(l -> l.startsWith("[chat]")));
	}

	@Test
	void immortalityFieldStopsDamageForFifteenSeconds() {
		TestGame game = gem(15);
		game.run("summon minecraft:zombie 2 0 0");
		Entity zombie = entities(game, "minecraft:zombie").get(0);
		// The field shows 15 seconds at first. After 1 + 298 ticks (just under 300), hits are
		// still blocked.
		assertTrue(game.run("use").contains("[chat] Immortality Field is now on cooldown for 60 seconds"));
		game.run("wait 1");
		assertTrue(actionBar(game).startsWith("🔵15"));
		assertFalse(hitBy(zombie, game.player(), 4));
		assertTrue(game.run("use").stream().noneMatch(l -> l.startsWith("[chat]")));
		game.run("wait 298");
		assertFalse(hitBy(zombie, game.player(), 4));
		game.run("wait 21");
		// After 320 ticks (16 s) the field is gone, and the action bar shows the cooldown left: 60
		// − 16 = 44.
		assertTrue(hitBy(zombie, game.player(), 4));
		assertTrue(actionBar(game).startsWith("🔵44"));
	}

	@Test
	void lifeMineRunsTwentySecondsThenRecharges() {
		TestGame game = gem(15);
		assertTrue(game.run("swing").contains("[chat] Life-up & down! Mine! is now on cooldown for 60 seconds"));
		game.run("wait 1");
		// The mine shows 20 seconds after starting and 40 after 400 more ticks, which is the rest
		// of the 60-second cooldown. The recharge message arrives within the following 800 ticks.
		assertTrue(actionBar(game).endsWith("🩸20"));
		assertTrue(game.run("swing").stream().noneMatch(l -> l.startsWith("[chat]")));
		game.run("wait 400");
		assertTrue(actionBar(game).endsWith("🩸40"));
		assertTrue(game.run("wait 800").contains("[chat] Life-up & down! Mine! is recharged!"));
	}

	@Test
	void cryogenicRecoveryPinsTheHolderInsideALinkedCubeForTenSecondsAndHeals() {
		TestGame game = gem(16);
		game.player().setHealth(10);
		assertTrue(game.run("use").contains("[chat] Cryogenic Recovery is now on cooldown for 60 seconds"));
		List<Entity> cubes = entities(game, "bliss:cryo_cube");
		assertEquals(1, cubes.size());
		// The player and the single cube share a non-zero cryoNBTID, which links the holder to its
		// cube.
		assertEquals(game.player().getPersistentData().getDouble("cryoNBTID"), cubes.get(0).getPersistentData().getDouble("cryoNBTID"));
		assertTrue(game.player().getPersistentData().getDouble("cryoNBTID") != 0);
		// Teleporting away is undone within one tick: the player is held at 0.5 64 0.5 with zero
		// velocity.
		List<String> pinned = game.run("tp 5 64 5", "wait 1", "screen");
		assertTrue(pinned.contains("[screen] position 0.50 64.00 0.50, velocity 0.00 0.00 0.00, on ground"));
		assertTrue(actionBar(game).endsWith("💊10"));
		assertTrue(game.run("use").stream().noneMatch(l -> l.startsWith("[chat]")));
		// 1 + 199 ticks make the 10 seconds. The cube is then removed, health is above the
		// starting 10, and 60 − 10 = 50 seconds of cooldown remain.
		assertTrue(game.run("wait 199").contains("[chat] Cryogenic Recovery has ended"));
		assertTrue(game.player().getHealth() > 10);
		assertTrue(cubes.get(0).isRemoved());
		assertTrue(actionBar(game).endsWith("💊50"));
	}

	@Test
	void iceCrystalsShootOneToFiveShardsOncePerCooldown() {
		TestGame game = gem(16);
		assertTrue(game.run("swing").contains("[chat] Ice Crystals is now on cooldown for 20 seconds"));
		int shards = entities(game, "bliss:ice_shard").size();
		// The shard count may vary between 1 and 5, so the test checks the range rather than an
		// exact number.
		assertTrue(shards >= 1 && shards <= 5);
		game.run("wait 1");
		assertTrue(actionBar(game).startsWith("🩸20"));
		int total = entities(game, "bliss:ice_shard").size();
		assertTrue(game.run("swing").stream().noneMatch(l -> l.startsWith("[chat]")));
		assertEquals(total, entities(game, "bliss:ice_shard").size());
		assertTrue(game.run("wait 400").contains("[chat] Ice Crystals is recharged!"));
	}
}
