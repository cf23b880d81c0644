/*
 * These tests check gem powers by running each one through TestGame and then reading chat, the
 * action bar, mob effects, attributes, fire ticks and world blocks. The game helper turns
 * Basic_Gems_Only off so types above 8, such as 9, are kept, then sets the gem type and tier 2
 * before any command runs. The zombie helper summons at an offset and returns the nearest zombie.
 * assertUsedOnce checks three things: the use's chat line, the action bar segment one tick later,
 * and that a repeated use during the cooldown announces nothing. Several tests set a cooldown
 * variable by hand, either to skip a wait or to stop a passive from firing mid-test.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.entity.FireballEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.block.Blocks;

/** Gem powers of Fire, Speed, Strength, Wealth, Life and Time, each used with a tier 2 gem. */
class FireSpeedStrengthWealthLifeTimePowersTest {
	/**
	 * JUnit gives each test its own directory, which holds the world and the config written by the
	 * game helper.
	 */
	@TempDir
	Path dir;

	/**
	 * The gem is set at tier 2, and callers may lower the tier afterwards, as the Life tests do.
	 */
	private TestGame game(int gemType) {
		// Types above 8 are kept only with Basic_Gems_Only off.
		TestGame game = new TestGame(dir, "[Gems]", "Basic_Gems_Only = false");
		game.vars().GemType = gemType;
		game.vars().GemTier = 2;
		return game;
	}

	/**
	 * Each test here calls this at most once, so the nearest zombie is the one just summoned.
	 */
	private static Zombie zombie(TestGame game, String offset) {
		game.run("summon minecraft:zombie " + offset);
		return game.firstNear(Zombie.class);
	}

	/** The power's message, its HUD segment, and nothing at a second use during the cooldown. */
	private static void assertUsedOnce(TestGame game, String action, List<String> first, String message, String hud) {
		// The message comes from the caller's first use, passed in as first, so the caller can
		// also search that same output for other lines.
		assertTrue(first.contains("[chat] " + message), first.toString());
		// The HUD segment is looked for one tick later, in the screen dump's action bar line.
		assertTrue(game.run("wait 1", "screen").stream().anyMatch(l -> l.startsWith("[screen] action bar") && l.contains(hud)));
		// A second use inside the cooldown must not print the cooldown line again.
		assertTrue(game.run(action).stream().noneMatch(l -> l.contains("is now on cooldown")));
	}

	@Test
	void slothsSedativeSlowsMobsAroundTheCaster() {
		TestGame game = game(3);
		Zombie zombie = zombie(game, "2 0 0");
		assertUsedOnce(game, "use", game.run("use"), "Sloth's Sedative is now on cooldown for 110 seconds", "\uD83D\uDC8A 110");
		// The zombie gets Mining Fatigue at amplifier 2, which is level III.
		assertEquals(2, zombie.getEffect(MobEffects.DIG_SLOWDOWN).getAmplifier());
		// The power leaves a positive debuffer value in the mob's persistent data.
		assertTrue(zombie.getPersistentData().getDouble("slothsSedativeDebuffer") > 0);
	}

	@Test
	void strengthPassiveHitsTheMobsAroundNotTheHolder() {
		TestGame game = game(4);
		Zombie zombie = zombie(game, "2 0 0");
		// One tick of the Strength passive takes 7 from the zombie's 20 and adds Weakness, while
		// the holder stays at a full 20.
		game.run("wait 1");
		assertEquals(13, zombie.getHealth());
		assertTrue(zombie.hasEffect(MobEffects.WEAKNESS));
		assertEquals(20, game.player().getHealth());
	}

	@Test
	void lifePassiveHitsAgainOnceItsCooldownRunsOut() {
		TestGame game = game(6);
		// Tier 1 still triggers the Life passive.
		game.vars().GemTier = 1;
		Zombie zombie = zombie(game, "2 0 0");
		game.run("wait 1");
		// The first hit takes 9, from 20 down to 11.
		assertEquals(11, zombie.getHealth());
		// With 12 ticks of cooldown left, 11 ticks pass with no hit, and the next two ticks bring
		// the second 9, down to 2.
		game.vars().LifeCooldown = 12;
		game.run("wait 11");
		assertEquals(11, zombie.getHealth());
		game.run("wait 2");
		assertEquals(2, zombie.getHealth());
	}

	@Test
	void frailerWeakensTheMobInSightOnly() {
		TestGame game = game(4);
		Zombie zombie = zombie(game, "0 0 4");
		// Speed II is added so the test can see Frailer strip it.
		zombie.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 1));
		// Facing away, the use finds no mob in sight and announces nothing.
		assertTrue(game.run("look 180 0", "use").stream().noneMatch(l -> l.contains("Frailer")));
		game.run("look 0 0");
		assertUsedOnce(game, "use", game.run("use"), "Frailer is now on cooldown for 40 seconds", "\uD83E\uDD40 40");
		// Frailer removes the speed, adds Wither II and sets the zombie's base attack damage to
		// 2.8.
		assertNull(zombie.getEffect(MobEffects.MOVEMENT_SPEED));
		assertEquals(1, zombie.getEffect(MobEffects.WITHER).getAmplifier());
		assertEquals(2.8, zombie.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 1e-9);
	}

	@Test
	void unfortunateMarksMobsAroundTheCaster() {
		TestGame game = game(5);
		Zombie zombie = zombie(game, "2 0 0");
		assertUsedOnce(game, "use", game.run("use"), "Unfortunate is now on cooldown for 55 seconds", "\uD83C\uDF40 55");
		assertTrue(zombie.getPersistentData().getDouble("unfortunateDebuffer") > 0);
	}

	@Test
	void richRushStartsItsCooldownAndRechargesOnce() {
		TestGame game = game(5);
		// Before any use, no recharge message appears.
		assertTrue(game.run("wait 2").stream().noneMatch(l -> l.contains("recharged")));
		assertUsedOnce(game, "swing", game.run("swing"), "Rich Rush is now on cooldown for 300 seconds", "\uD83D\uDCB8 300");
		// With two ticks left, the recharge message appears exactly once within five ticks, not on
		// every tick after the cooldown runs out.
		game.vars().WealthGemRichRushCool = 2;
		assertEquals(1, game.run("wait 5").stream().filter(l -> l.contains("Rich Rush is recharged!")).count());
	}

	@Test
	void circleOfLifeHealsTheCasterAndShrinksEnemies() {
		TestGame game = game(6);
		// A LifeCooldown of 1000 keeps the Life passive from hitting the zombie, so only the
		// power's effects are measured.
		game.vars().LifeCooldown = 1000;
		Zombie zombie = zombie(game, "2 0 0");
		assertUsedOnce(game, "swing", game.run("swing"), "Circle of Life is now on cooldown for 480 seconds", "\u2764\uFE0F 480");
		// The caster gets Regeneration III, and the zombie's max health drops from 20 to 17.
		assertEquals(2, game.player().getEffect(MobEffects.REGENERATION).getAmplifier());
		assertEquals(17, zombie.getMaxHealth(), 1e-9);
	}

	@Test
	void heartDrainerShrinksEnemiesNearbyAndTheirHealthWithIt() {
		TestGame game = game(6);
		game.vars().LifeCooldown = 1000;
		game.run("summon minecraft:warden 2 0 0");
		Warden warden = game.firstNear(Warden.class);
		assertUsedOnce(game, "use", game.run("use"), "Heart Drainer is now on cooldown for 780 seconds", "\uD83E\uDEC0780");
		// The warden's max health falls from 500 to 496, and current health is pulled down to the
		// new cap.
		assertEquals(496, warden.getMaxHealth(), 1e-9);
		assertEquals(496, warden.getHealth(), 1e-9);
	}

	@Test
	void sayCheeseNearlyStopsTimeForAWhile() {
		TestGame game = game(9);
		game.run("wait 1");
		// Speed is read after one tick, so the Time passive's own change to it is already
		// included.
		double speed = game.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
		List<String> out = game.run("use");
		// Say Cheese sets the server's tick rate to 1.
		assertTrue(out.contains("[server] The target tick rate is set to 1 per second"), out.toString());
		// While time is slowed, the caster gets +0.2 base speed.
		assertEquals(speed + 0.2, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
		assertUsedOnce(game, "use", out, "Saayyy Cheese! is now on cooldown for 110 seconds", "\uD83D\uDEAB 110");
		// Ten ticks later the rate is back to 20, and the speed boost is removed.
		assertTrue(game.run("wait 10").contains("[server] The target tick rate is set to 20 per second"));
		assertEquals(speed, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
	}

	@Test
	void scorchingBurstBurnsMobsWithinFiveBlocks() {
		TestGame game = game(2);
		// At 4.5 blocks the zombie stands just inside the five-block reach.
		Zombie zombie = zombie(game, "4.5 0 0");
		assertUsedOnce(game, "swing", game.run("swing"), "Scorching Burst is now on cooldown for 55 seconds", "\u2668 55");
		assertTrue(zombie.getRemainingFireTicks() > 0);
		// Renewed on each tick of the burst, the burn stays at 15 seconds.
		game.run("wait 3");
		// Fifteen seconds is 300 ticks, so burning longer than that would mean the renewals stack.
		assertTrue(zombie.getRemainingFireTicks() <= 300, "fire " + zombie.getRemainingFireTicks());
	}

	@Test
	void cozyCampfireStandsOnTheBlockForTwentySecondsWithItsHealingRing() {
		TestGame game = game(2);
		// A high FireCooldown keeps the Fire passive's two-minute burn off the zombie, so the
		// campfire's short burn can be measured.
		game.vars().FireCooldown = 10000;
		Zombie zombie = zombie(game, "2 0 0");
		// Looking straight down while sneaking turns the swing into Cozy Campfire.
		game.run("look 0 90", "sneak on");
		assertUsedOnce(game, "swing", game.run("swing"), "Cozy Campfire is now on cooldown for 20 seconds", "\uD83E\uDD0D 20");
		assertEquals(Blocks.CAMPFIRE, game.game().level().getBlockState(new BlockPos(0, 64, 0)).getBlock());
		// The caster gets Regeneration II.
		assertEquals(1, game.player().getEffect(MobEffects.REGENERATION).getAmplifier());
		// An enemy at the camp burns for 3 seconds, renewed while it stays.
		game.run("wait 5");
		// Three seconds is 60 ticks, the upper limit checked here.
		assertTrue(zombie.getRemainingFireTicks() > 0 && zombie.getRemainingFireTicks() <= 60, "fire " + zombie.getRemainingFireTicks());
		// The healing particles are still drawn 55 ticks after the camp was placed.
		assertTrue(game.run("wait 50", "screen").stream().anyMatch(l -> l.startsWith("[screen] drawn:") && l.contains("bliss:healing_particle particles")));
		game.run("wait 400");
		// After 455 ticks, past the 400 ticks of 20 seconds, the block is air again.
		assertTrue(game.game().level().isEmptyBlock(new BlockPos(0, 64, 0)));
	}

	@Test
	void fireballChargesOnTheFirstTapAndLaunchesOnTheSecond() {
		TestGame game = game(2);
		// The first use starts charging, and after 20 ticks the charge stands at 4.
		game.run("use", "wait 20");
		assertEquals(4, game.vars().FireballCharge, 1e-6);
		assertUsedOnce(game, "use", game.run("use"), "Fireball is now on cooldown for 10 seconds", "\uD83D\uDD25 10");
		// After the second use the charge's power stays at 0.4, charging has stopped, and exactly
		// one fireball is within 64 blocks.
		assertEquals(0.4, game.vars().FireballChargePowerAcc, 1e-6);
		assertFalse(game.vars().FireGemChargingFireball);
		assertEquals(1, game.game().level().getEntitiesOfClass(FireballEntity.class, game.player().getBoundingBox().inflate(64), e -> true).size());
	}

	@Test
	void firePassiveSetsMobsAroundAlightForTwoMinutes() {
		TestGame game = game(2);
		Zombie zombie = zombie(game, "2 0 0");
		// Five seconds of fire are set first, for the passive to replace.
		zombie.igniteForSeconds(5);
		game.run("wait 1");
		// Two minutes is 2400 ticks; one tick later the fire sits just under that, not at the 100
		// ticks set before.
		assertTrue(zombie.getRemainingFireTicks() > 2300 && zombie.getRemainingFireTicks() <= 2400, "fire " + zombie.getRemainingFireTicks());
		// After burning, the passive waits 200 ticks, give or take one, before firing again.
		assertEquals(200, game.vars().FireCooldown, 1);
	}

	@Test
	void lifeStrikesHitMobsAndSpareDroppedItems() {
		TestGame game = game(6);
		game.vars().GemTier = 1;
		// The bow is dropped from slot 1 and the player goes back to slot 0; at tier 1 the dropped
		// item survives a tick of the passive.
		game.run("give minecraft:bow", "slot 1", "drop", "slot 0", "wait 1");
		assertEquals(1, items(game));
		// Circle of Life hits the mob, though the dropped bow lies nearer.
		game.vars().GemTier = 2;
		game.vars().LifeCooldown = 1000;
		Zombie zombie = zombie(game, "2 0 0");
		game.run("swing", "wait 1");
		assertTrue(zombie.getHealth() < zombie.getMaxHealth());
		assertEquals(1, items(game));
	}

	@Test
	void slowDownBoostsAreNotSavedWithThePlayer() {
		TestGame game = game(9);
		game.run("wait 1");
		// Speed is read with getValue rather than getBaseValue, so modifiers count too.
		double speed = game.player().getAttribute(Attributes.MOVEMENT_SPEED).getValue();
		// This swing sets the server's tick rate to 10.
		assertTrue(game.run("swing").contains("[server] The target tick rate is set to 10 per second"));
		assertEquals(speed + 0.2, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
		// Quitting within the 8 seconds keeps no boost in the saved player.
		game.restart();
		// The reloaded player has the speed from before the swing.
		assertEquals(speed, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
	}

	private static int items(TestGame game) {
		// Only living item entities within 16 blocks of the player's box are counted.
		return game.game().level().getEntitiesOfClass(ItemEntity.class, game.player().getBoundingBox().inflate(16), e -> e.isAlive()).size();
	}
}
