/*
 * These tests set a gem type and tier with TestGame.withGem, then run commands and read health,
 * attributes, effects, enchantments, persistent data and the player's variables. Several tests
 * build the needed world around the player with setblock, such as water, lava or a fall height,
 * and then wait long enough for the passive to act. The one test that lets players kill each other
 * sets the static no-PVP time to zero and restores it in a finally block.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.init.BlissModMobEffects;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.NeoForgeMod;

/** Gem passives and what the game does with them: enchanting, lava, falls, sprinting, gliding, kills, lightning and critical hits. */
class GemPassivesTest {
	@TempDir
	Path dir;

	@Test
	void puffGemInTheOffHandEnchantsTheBootsInTheMainHand() {
		TestGame game = TestGame.withGem(dir, 1, 2);
		game.run("swap", "give minecraft:diamond_boots", "wait 1");
		// Moving the gem to the off hand puts the boots in the main hand, and one tick later they
		// carry Feather Falling IV.
		assertEquals(4, game.player().getMainHandItem().getEnchantmentLevel(Enchantments.FEATHER_FALLING));
	}

	@Test
	void cryoFrostWalkerIceBearsThePlayer() {
		TestGame game = TestGame.withGem(dir, 16, 2);
		// Key z switches Frost Walker on, as the chat shows.
		assertTrue(game.run("key z").stream().anyMatch(l -> l.contains("Frost Walker")));
		game.run("setblock 1 -1 0 minecraft:water", "wait 40", "tp 1.5 64 0.5", "wait 20");
		// Water below the block beside the player freezes, and the teleported player stands on it
		// at y 64 instead of sinking.
		assertEquals(64, game.player().getY(), 1e-9);
	}

	@Test
	void magmaHolderIsUnhurtInLavaWhereAZombieBurns() {
		TestGame game = TestGame.withGem(dir, 12, 2);
		// Lava fills the zombie's block and the player's own block.
		game.run("summon minecraft:zombie 2 0 0", "setblock 2 0 0 minecraft:lava", "setblock 0 0 0 minecraft:lava", "wait 30");
		assertEquals(20, game.player().getHealth());
		assertTrue(game.firstNear(Zombie.class).getHealth() < 20);
	}

	@Test
	void astraPassiveResistanceCutsTheFallDamage() {
		TestGame game = TestGame.withGem(dir, 7, 2);
		game.run("tp 0.5 74 0.5", "wait 40");
		// Resistance III takes 60% off the 7 of a ten-block fall.
		assertEquals(20 - 7 * 0.4, game.player().getHealth(), 1e-4);
	}

	@Test
	void fluxFlowStateGrowsWhileSprintingAndWhileSwimming() {
		TestGame game = TestGame.withGem(dir, 8, 2);
		// This is the base swim speed before any flow bonus.
		double swim = game.player().getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue();
		assertTrue(game.run("sprint on", "wait 40").stream().anyMatch(l -> l.startsWith("[chat] Your speed increased by")));
		game.run("setblock 0 0 0 minecraft:water");
		// Water in the player's own block puts the player into swimming.
		assertTrue(game.player().isSwimming());
		assertTrue(game.run("wait 40").stream().anyMatch(l -> l.startsWith("[chat] Your swim speed increased by")));
		// Three swim steps, then out of the water: the bonus decays back to the base, no further.
		game.run("wait 60", "setblock 0 0 0 minecraft:air", "sprint off", "wait 300");
		assertEquals(swim, game.player().getAttribute(NeoForgeMod.SWIM_SPEED.getDelegate()).getBaseValue(), 1e-9);
	}

	@Test
	void fluxStrikeHitsMobsAndSparesDroppedItems() {
		TestGame game = TestGame.withGem(dir, 8, 2);
		// The zombie three blocks away is struck in the same tick as the bow dropped nearby.
		game.run("give minecraft:bow", "slot 1", "drop", "slot 0", "summon minecraft:zombie 3 0 0", "wait 1");
		assertTrue(game.firstNear(Zombie.class).getHealth() < 20);
		assertTrue(game.firstNear(ItemEntity.class).isAlive());
	}

	@Test
	void playersTrustedByANearbyFluxHolderShareItsFlowStateWhoeverElseStandsAround() {
		// The test player holds type 4 at tier 1, not a Flux gem.
		TestGame game = TestGame.withGem(dir, 4, 1);
		game.run("join Alex", "join Steve");
		Player alex = game.player("Alex"), steve = game.player("Steve");
		alex.getData(BlissModVariables.PLAYER_VARIABLES).GemType = 8;
		// Alex trusts the test player, whose name is Player.
		alex.getData(BlissModVariables.PLAYER_VARIABLES).TrustedPlayers = "Player";
		steve.getData(BlissModVariables.PLAYER_VARIABLES).GemType = 4;
		alex.teleportTo(1.5, 64, 0.5);
		steve.teleportTo(5.5, 64, 0.5);
		game.run("wait 1");
		// With Alex one block away the test player shares the flow state, and untrusted Steve at
		// five blocks does not prevent it.
		assertTrue(game.player().getPersistentData().getBoolean("kineticBurstAffect"));
		alex.teleportTo(30.5, 64, 0.5);
		game.run("wait 1");
		// Once Alex is 30 blocks away, the sharing ends.
		assertFalse(game.player().getPersistentData().getBoolean("kineticBurstAffect"));
	}

	@Test
	void wealthLuckGoesBackToTheBaseWhenTheTierChangedWhileHeld() {
		TestGame game = TestGame.withGem(dir, 5, 1);
		double luck = game.player().getAttribute(Attributes.LUCK).getBaseValue();
		game.run("wait 1");
		// At tier 1 the Wealth passive adds 0.2 to base luck.
		assertEquals(luck + 0.2, game.player().getAttribute(Attributes.LUCK).getBaseValue(), 1e-9);
		game.vars().GemTier = 2;
		game.run("wait 1");
		game.vars().GemType = 4;
		game.run("wait 1");
		// After the tier and then the type change, luck returns to its exact base, not the base
		// plus a leftover 0.2.
		assertEquals(luck, game.player().getAttribute(Attributes.LUCK).getBaseValue(), 1e-9);
	}

	@Test
	void puffGlideCarriesThePlayerAlongTheLookAndSinksSlowly() {
		TestGame game = TestGame.withGem(dir, 1, 2);
		game.run("tp 0.5 84 0.5", "key z", "wait 40");
		// Starting from y 84, after 40 ticks the player has gone more than 15 blocks along z and
		// lost less than four blocks of height.
		assertTrue(game.player().getZ() > 15, "z " + game.player().getZ());
		assertTrue(game.player().getY() > 80, "y " + game.player().getY());
	}

	@Test
	void astraKillsAbsorbSoulsTwiceOverForPlayersAndZHealsWithThem() {
		double before = BlissModVariables.WorldWidePVPNoDuration;
		try {
			TestGame game = TestGame.withGem(dir, 7, 2);
			// Zero no-PVP time lets Bob be killed at once.
			BlissModVariables.WorldWidePVPNoDuration = 0;
			game.run("slot 1", "summon minecraft:zombie 1 0 0", "wait 1");
			game.firstNear(Zombie.class).setHealth(1);
			game.run("attack", "join Bob");
			Player bob = game.player("Bob");
			bob.setHealth(1);
			assertTrue(game.run("attack").contains("[chat] Bob died"));
			// The zombie kill gives one soul and Bob's kill gives two, three in all.
			assertEquals(3, game.vars().Astrasouls);
			game.player().setHealth(10);
			game.run("key z");
			// Key z spends one soul to heal 2, from 10 to 12.
			assertEquals(12, game.player().getHealth());
			assertEquals(2, game.vars().Astrasouls);
		} finally {
			BlissModVariables.WorldWidePVPNoDuration = before;
		}
	}

	@Test
	void fluxHolderStruckByLightningIsChargedForTenSeconds() {
		TestGame game = TestGame.withGem(dir, 8, 2);
		game.run("summon minecraft:lightning_bolt", "wait 1");
		// Two hundred ticks is ten seconds.
		assertEquals(200, game.vars().FluxGemChargedDuration);
		game.run("wait 200");
		assertEquals(0, game.vars().FluxGemChargedDuration);
	}

	@Test
	void chadStrengthDoublesTheDamageAtTheThirdCriticalHitAndRestoresItAtTheEnd() {
		TestGame game = TestGame.withGem(dir, 4, 2);
		game.run("summon minecraft:warden 1 0 0");
		Warden warden = game.firstNear(Warden.class);
		List<String> swing = game.run("swing", "screen");
		// The swing is seen in the screen dump's red particles.
		assertTrue(swing.stream().anyMatch(l -> l.startsWith("[screen] drawn:") && l.contains("bliss:red_particle particles")));
		game.run("slot 1", "wait 20");
		for (int hit = 1; hit <= 10; hit++) {
			float health = warden.getHealth();
			// Each round jumps, waits seven ticks so the attack lands while falling as a critical
			// hit, then lets ten ticks pass.
			game.run("key space", "wait 7", "attack", "wait 10");
			assertEquals(hit, game.vars().StrengthGemCritHits);
			// Each critical deals 1.5 times the base: 1.5 on hits 1 to 3 at base 1 and 3 afterward
			// at base 2, so the third hit still lands at the old base.
			assertEquals(hit <= 3 ? 1.5 : 3, health - warden.getHealth(), 1e-4);
			// Base attack damage is 1 before the third hit, 2 from the third to the ninth, and 2.3
			// at the tenth.
			assertEquals(hit < 3 ? 1 : hit < 10 ? 2 : 1 + 1.3, game.player().getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 1e-9);
		}
		game.run("wait 400");
		// After 400 more ticks the base is back at 1.
		assertEquals(1, game.player().getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 1e-9);
		game.vars().StrengthGemChadStrengthCool = 0;
		game.run("slot 0", "swing");
		// With the cooldown cleared, a new swing resets the critical count to 0.
		assertEquals(0, game.vars().StrengthGemCritHits);
	}

	@Test
	void timeGemAboveTierOneLeavesItsHolderDamaged() {
		TestGame game = TestGame.withGem(dir, 9, 2);
		game.run("wait 1");
		assertTrue(game.player().hasEffect(BlissModMobEffects.DAMAGED));
		// The Damaged effect lowers base speed to 0.07.
		assertEquals(0.07, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
		game.run("slot 1", "wait 20");
		assertFalse(game.player().hasEffect(BlissModMobEffects.DAMAGED));
		// Switching off the gem's slot clears Damaged and brings speed back to 0.1.
		assertEquals(0.1, game.player().getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), 1e-9);
	}

	@Test
	void lifeHolderAboveTierOneDealsTripleDamageToUndeadOnly() {
		TestGame game = TestGame.withGem(dir, 6, 2);
		game.run("summon minecraft:zombie 2 0 0", "summon minecraft:warden -2 0 0");
		Zombie zombie = game.firstNear(Zombie.class);
		game.run("wait 1");
		assertFalse(zombie.isAlive());
		// The warden takes the plain 9 (500 to 491), while the zombie dies because triple, 27, is
		// more than its 20.
		assertEquals(491, game.firstNear(Warden.class).getHealth());
	}
}
