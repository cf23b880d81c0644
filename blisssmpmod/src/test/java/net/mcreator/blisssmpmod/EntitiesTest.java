/*
 * Each test here builds its own TestGame, drives it with text commands through run, and then reads
 * the world, the player's variables and the client's particle engine to check projectiles, the
 * cryo cube, mob effects, textures and particles. Most tests start from astraGame. Projectiles are
 * not fired by the player; shootAt places and launches them, so each one's owner, start point and
 * path are fixed. Timing rests on "wait" commands, so each check sits at a tick count picked on
 * one side or the other of an effect's length.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.client.particle.LightningDustParticle;
import net.mcreator.blisssmpmod.client.particle.SpeedParticleParticle;
import net.mcreator.blisssmpmod.entity.AstradaggerEntity;
import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.entity.ElectricalArrowEntity;
import net.mcreator.blisssmpmod.entity.IceShardEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.init.BlissModMobEffects;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.AABB;

/** The mod's entities, mob effects, renderers and particles at work. */
class EntitiesTest {
	/**
	 * JUnit gives each test its own directory, and every TestGame a test builds saves its world
	 * and config there.
	 */
	@TempDir
	Path dir;

	/** Shoots a projectile of the given owner from 3 blocks north of the target, straight at it. */
	private static void shootAt(ServerLevel level, AbstractArrow arrow, Entity owner, Entity target) {
		// Hit effects are credited to the owner: the Astradagger test makes Steve the owner, and
		// the ice shard test expects the owner's cooldown to shrink.
		arrow.setOwner(owner);
		// The projectile starts one block above the target's feet and three blocks toward lower z,
		// then flies along +z at speed 2 with zero inaccuracy, so it meets the target within a
		// tick or two.
		arrow.setPos(target.getX(), target.getY() + 1, target.getZ() - 3);
		arrow.shoot(0, 0, 1, 2f, 0);
		level.addFreshEntity(arrow);
	}

	/** A game whose player holds an Astra gem, whose passives leave mobs and players around alone. */
	private TestGame astraGame() {
		TestGame game = new TestGame(dir);
		game.vars().GemType = 7;
		return game;
	}

	@Test
	void meteorShowerFireballsExplodeWhereTheyLand() {
		// Gem type 10 is above 8, so the config must turn Basic_Gems_Only off before the type is
		// kept.
		TestGame game = new TestGame(dir, "[Gems]", "Basic_Gems_Only = false");
		game.vars().GemType = 10;
		game.vars().GemTier = 3;
		// The chat line proves the shower ran at tier 3, because only a successful use starts the
		// 250-second cooldown.
		assertTrue(game.run("key z").contains("[chat] Meteor Shower is on cooldown for 250 seconds"));
		// Sixty ticks give the fireballs time to fall and explode before the ground is checked.
		game.run("wait 60");
		// The fireballs fall from 40 blocks up within 12 blocks of the player and blow holes in the ground.
		int holes = 0;
		// The scan covers a 27 by 27 square, one block wider on each side than the 12-block
		// spread, on layer y 63 just below the player's y 64.
		for (int x = -13; x <= 13; x++)
			for (int z = -13; z <= 13; z++)
				if (game.game().level().isEmptyBlock(new BlockPos(x, 63, z)))
					holes++;
		// Landing spots are random, so the test only requires at least one hole.
		assertTrue(holes > 0);
	}

	@Test
	void electricalArrowGroundsAMobUntilGroundedEnds() {
		TestGame game = astraGame();
		// This zombie spawns at y 4 where other tests use 0, so it starts in the air and would
		// drop if nothing held it.
		game.run("summon minecraft:zombie 0 4 3");
		Zombie zombie = game.firstNear(Zombie.class);
		shootAt(game.game().level(), new ElectricalArrowEntity(BlissModEntities.ELECTRICAL_ARROW.get(), game.game().level()), game.player(), zombie);
		game.run("wait 3");
		// Three ticks are enough for the arrow to hit and apply Grounded.
		assertTrue(zombie.hasEffect(BlissModMobEffects.GROUNDED));
		double y = zombie.getY();
		game.run("wait 20");
		// Twenty ticks later the height has not changed, because Grounded holds the mob where it
		// was hit.
		assertEquals(y, zombie.getY());
		game.run("wait 20");
		// After 43 ticks in all the effect has ended, and the zombie has fallen below its held
		// height.
		assertFalse(zombie.hasEffect(BlissModMobEffects.GROUNDED));
		assertTrue(zombie.getY() < y);
	}

	@Test
	void aGroundedPlayerIsHeldWhereTheEffectBegan() {
		TestGame game = astraGame();
		// This gives 30 ticks of Grounded at amplifier 0.
		game.player().addEffect(new MobEffectInstance(BlissModMobEffects.GROUNDED, 30, 0));
		game.run("wait 1", "tp 5.5 64 5.5", "wait 1");
		// The teleport to x 5.5 is undone, and the player stays at the x 0.5 where the effect
		// began.
		assertEquals(0.5, game.player().getX(), 1e-9);
		// After 40 more ticks the 30-tick effect is over, so the same teleport now sticks.
		game.run("wait 40", "tp 5.5 64 5.5", "wait 1");
		assertEquals(5.5, game.player().getX(), 1e-9);
	}

	@Test
	void damagedCryoCubeShowsItsCracksByHealth() {
		TestGame game = astraGame();
		game.run("summon bliss:cryo_cube 2 0 0");
		CryoCubeEntity cube = game.firstNear(CryoCubeEntity.class);
		// Crack textures and health values are paired by index: crack1 at health 12, crack2 at 8
		// and crack3 at 4.
		String[] cracks = {"cryocubecrack1.png", "cryocubecrack2.png", "cryocubecrack3.png"};
		float[] health = {12, 8, 4};
		// At spawn health the base texture is drawn with no crack overlay.
		assertTrue(game.run("screen").stream().anyMatch(l -> l.startsWith("[screen] drawn:") && l.contains("cryocubet.png") && !l.contains("crack")));
		for (int i = 0; i < 3; i++) {
			cube.setHealth(health[i]);
			String drawn = game.run("screen").stream().filter(l -> l.startsWith("[screen] drawn:")).findFirst().orElseThrow();
			// For step i only crack i+1 appears; at health 8 (i = 1), crack2 is present and crack1
			// and crack3 are absent, so the overlays replace each other rather than stack.
			for (int j = 0; j < 3; j++)
				assertEquals(i == j, drawn.contains(cracks[j]), drawn);
		}
	}

	@Test
	void cryoCubeDrawsAMobsAggroThenSlowsIt() {
		TestGame game = astraGame();
		// The cube and the zombie stand on opposite sides of the player, four blocks apart.
		game.run("summon bliss:cryo_cube 2 0 0", "summon minecraft:zombie -2 0 0", "wait 5");
		Zombie zombie = game.firstNear(Zombie.class);
		// After five ticks the zombie targets the cube instead of the player.
		assertSame(game.firstNear(CryoCubeEntity.class), zombie.getTarget());
		// The cube does not slow the zombie at once; the slowness is absent at tick 5 and present
		// by tick 45.
		assertFalse(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		game.run("wait 40");
		assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
	}

	@Test
	void astradaggerHitsDisableTheVictimsGemForThreeSecondsEach() {
		TestGame game = astraGame();
		game.run("join Steve");
		ServerLevel level = game.game().level();
		// Index 1 is Steve, because the test's own player is listed first.
		Entity steve = level.getServer().getPlayerList().getPlayers().get(1);
		steve.getData(BlissModVariables.PLAYER_VARIABLES).GemType = 7;
		// Two daggers with Steve as owner hit the test player, and each hit adds three seconds of
		// lock.
		shootAt(level, new AstradaggerEntity(BlissModEntities.ASTRADAGGER.get(), level), steve, game.player());
		shootAt(level, new AstradaggerEntity(BlissModEntities.ASTRADAGGER.get(), level), steve, game.player());
		// The action bar shows 6s after both hits, so the second hit extends the lock rather than
		// resetting it.
		assertTrue(game.run("wait 3").contains("[actionbar] \uD83D\uDD12 DISABLED: 6s"));
		// Six seconds is 120 ticks: after 113 ticks in all the gem is still disabled, and after
		// 128 it is free again.
		game.run("wait 110");
		assertTrue(game.vars().GemDisabled);
		game.run("wait 15");
		assertFalse(game.vars().GemDisabled);
	}

	@Test
	void iceShardHitFreezesAndShortensTheShootersIceCrystalsCooldown() {
		TestGame game = astraGame();
		game.run("summon minecraft:zombie 0 0 3");
		Zombie zombie = game.firstNear(Zombie.class);
		// The cooldown starts at 200 ticks so the cut can be measured.
		game.vars().CryoGemIceShardsCooldown = 200;
		shootAt(game.game().level(), new IceShardEntity(BlissModEntities.ICE_SHARD.get(), game.game().level()), game.player(), zombie);
		game.run("wait 3");
		// One hit freezes the zombie for at least 50 ticks.
		assertTrue(zombie.getTicksFrozen() >= 50);
		// 3 to 5 seconds off, once: a split shard leaves the mob it split from.
		assertTrue(game.vars().CryoGemIceShardsCooldown >= 100 && game.vars().CryoGemIceShardsCooldown <= 140);
	}

	@Test
	void lavaBurstRocksSetWhatTheyHitOnFire() {
		// This is the type 12 gem at tier 2, the gem whose swing fires the rocks.
		TestGame game = TestGame.withGem(dir, 12, 2);
		game.run("summon minecraft:zombie 0 0 3");
		Zombie zombie = game.firstNear(Zombie.class);
		// The swing fires the rocks, and three ticks let them reach the zombie three blocks ahead.
		game.run("swing", "wait 3");
		assertTrue(zombie.getRemainingFireTicks() > 0);
	}

	@Test
	void particlesSentByAGemPowerAreMadeByTheirProviders() {
		TestGame game = new TestGame(dir);
		// Type 3 at tier 2 is the gem whose swing sends both particle kinds checked below.
		game.vars().GemType = 3;
		game.vars().GemTier = 2;
		game.run("swing", "wait 1");
		// The list is read straight off the client's particle engine, so the test sees the
		// particle objects the providers built rather than the packets sent.
		List<?> particles = Minecraft.getInstance().particleEngine.particles;
		assertTrue(particles.stream().anyMatch(p -> p instanceof LightningDustParticle));
		assertTrue(particles.stream().anyMatch(p -> p instanceof SpeedParticleParticle));
	}
}
