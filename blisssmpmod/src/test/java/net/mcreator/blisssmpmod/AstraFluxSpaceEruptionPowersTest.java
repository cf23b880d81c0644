/*
 * JUnit 5 tests that build a game with TestGame for a gem type number and tier, then drive it with
 * text commands such as swing, use, sneak, tp, look, summon and wait. They check chat lines, the
 * action bar, entity state and the holder's player variables. Some tests write a cooldown field
 * directly to reuse an ability without waiting out the cooldown.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.entity.AstradaggerEntity;
import net.mcreator.blisssmpmod.entity.ElectricalArrowEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;

/** Astra, Flux, Space and Eruption powers, used as a player with that gem in hand. */
class AstraFluxSpaceEruptionPowersTest {
	/**
	 * JUnit fills this with a fresh directory for each test, so no two games share saved state.
	 */
	@TempDir
	Path dir;

	private TestGame gem(int type, int tier) {
		return TestGame.withGem(dir, type, tier);
	}

	/**
	 * Counts only living entities in a box from -100 to 100 horizontally and -100 to 200
	 * vertically. Killed or discarded entities drop out, which the isEmpty checks rely on.
	 */
	private static <T extends Entity> List<T> all(TestGame game, Class<T> type) {
		return game.game().level().getEntitiesOfClass(type, new AABB(-100, -100, -100, 100, 200, 100), e -> e.isAlive());
	}

	/** The action bar as the screen shows it. */
	private static String actionBar(TestGame game) {
		// The prefix "[screen] action bar: " is 21 characters long, so substring(21) keeps only
		// the bar text. When no such line exists the result is an empty string.
		return game.run("screen").stream().filter(l -> l.startsWith("[screen] action bar: ")).map(l -> l.substring(21)).findFirst().orElse("");
	}

	/**
	 * get(0) throws when no zombie is alive, so tests that expect the zombie dead use
	 * all(...).isEmpty() instead.
	 */
	private static Zombie zombie(TestGame game) {
		return all(game, Zombie.class).get(0);
	}

	@Test
	void astradaggersFlyFiveToAVolleyThenRecharge() {
		TestGame game = gem(7, 2);
		game.run("swing", "wait 1");
		assertEquals(1, all(game, AstradaggerEntity.class).size());
		assertTrue(actionBar(game).endsWith("\uD83D\uDD2A 4"));
		// Four more swings bring the volley to five, and the cooldown message comes with the fifth
		// dagger. A sixth swing adds none until the 600-tick (30-second) recharge ends.
		List<String> out = game.run("swing", "swing", "swing", "swing");
		assertTrue(out.contains("[chat] Astradagger is now on cooldown for 30 seconds"));
		assertEquals(5, all(game, AstradaggerEntity.class).size());
		game.run("swing");
		assertEquals(5, all(game, AstradaggerEntity.class).size());
		assertTrue(game.run("wait 600").contains("[chat] Astradagger is recharged!"));
	}

	@Test
	void astralProjectionReturnsTheBodyOnASwingOnTimeOutAndBeyondTwentyBlocks() {
		// Checks three ways the projection ends: a swing, 300 ticks passing (299 are not enough),
		// and standing 30 blocks from the body. Each time the player returns to x 0.5.
		TestGame game = gem(7, 2);
		assertTrue(game.run("use").contains("[chat] Astral Projection is now on cooldown for 60 seconds"));
		List<String> out = game.run("tp 8.5 64 8.5", "swing");
		assertTrue(out.contains("[chat] Astral Projection has ended"));
		assertEquals(0.5, game.player().getX(), 1e-6);
		assertEquals(0.5, game.player().getZ(), 1e-6);
		assertTrue(all(game, AstradaggerEntity.class).isEmpty());
		assertTrue(game.run("use").isEmpty());
		game.vars().AstraGemAstralProjectionCool = 0;
		game.run("use", "tp 5.5 64 0.5");
		assertFalse(game.run("wait 299").contains("[chat] Astral Projection has ended"));
		assertTrue(game.run("wait 1").contains("[chat] Astral Projection has ended"));
		assertEquals(0.5, game.player().getX(), 1e-6);
		game.vars().AstraGemAstralProjectionCool = 0;
		game.run("use", "tp 30.5 64 0.5");
		assertTrue(game.run("wait 1").contains("[chat] Astral Projection has ended"));
		assertEquals(0.5, game.player().getX(), 1e-6);
		assertTrue(all(game, AstradaggerEntity.class).isEmpty());
	}

	@Test
	void energyBeamSpendsAllTheWattageOnWhatItCrosses() {
		// The zombie drops from its 20 starting health to 8, while the stored 12 falls to 0. A
		// second swing during the cooldown changes neither.
		TestGame game = gem(8, 2);
		game.vars().FluxGemCooldown = 10000;
		game.vars().FluxGemKineticOverdrive = 12;
		game.run("summon zombie 0 0 6");
		List<String> out = game.run("swing", "wait 1");
		assertTrue(out.contains("[chat] Energy Beam is now on cooldown for 30 seconds"));
		assertEquals(8, zombie(game).getHealth(), 1e-6);
		assertEquals(0, game.vars().FluxGemKineticOverdrive);
		assertTrue(actionBar(game).startsWith("\uD83D\uDCA5 30"));
		game.vars().FluxGemKineticOverdrive = 5;
		assertTrue(game.run("swing").isEmpty());
		assertEquals(8, zombie(game).getHealth(), 1e-6);
	}

	@Test
	void groundShootsAnElectricalArrowAlongTheView() {
		TestGame game = gem(8, 2);
		assertTrue(game.run("use").contains("[chat] Ground is now on cooldown for 20 seconds"));
		List<ElectricalArrowEntity> arrows = all(game, ElectricalArrowEntity.class);
		assertEquals(1, arrows.size());
		assertEquals(game.player(), arrows.get(0).getOwner());
		// The player looks along +z, so the arrow's z speed carries the launch.
		assertTrue(arrows.get(0).getDeltaMovement().z > 2.9);
		assertTrue(game.run("use").isEmpty());
		assertEquals(1, all(game, ElectricalArrowEntity.class).size());
	}

	@Test
	void gammaRayBurnsAndBreaksWhatIsInItsWay() {
		// Gamma Ray deals 6 fire damage, so a 20-health zombie ends at 14 or less. The second
		// swing falls within the cooldown and leaves the new stone in place.
		TestGame game = gem(10, 2);
		game.run("summon zombie 0 0 6", "setblock 0 1 10 stone");
		List<String> out = game.run("swing", "wait 1");
		assertTrue(out.contains("[chat] Gamma Ray is now on cooldown for 30 seconds"));
		assertTrue(zombie(game).isOnFire());
		assertTrue(zombie(game).getHealth() <= 14);
		assertTrue(game.game().level().isEmptyBlock(new BlockPos(0, 65, 10)));
		assertTrue(actionBar(game).startsWith("\uD83C\uDF11 30"));
		game.run("setblock 0 1 10 stone", "swing");
		assertFalse(game.game().level().isEmptyBlock(new BlockPos(0, 65, 10)));
	}

	@Test
	void warpTakesThePlayerOntoTheBlockLookedAt() {
		TestGame game = gem(10, 2);
		game.run("setblock 0 1 12 stone");
		assertTrue(game.run("use").contains("[chat] Warp is now on cooldown for 15 seconds"));
		assertEquals(12.5, game.player().getZ(), 1e-6);
		assertEquals(66, game.player().getY(), 1e-6);
		game.run("tp 0.5 64 0.5", "use");
		assertEquals(0.5, game.player().getZ(), 1e-6);
	}

	@Test
	void pointCordCatchesALongFallAndSetsTheFeetInTheOpen() {
		TestGame game = gem(10, 1);
		// Each catch rolls its own spot: some lie below the surface and must be climbed out of.
		for (int fall = 0; fall < 12; fall++) {
			game.player().setHealth(20);
			game.vars().SpaceGemCool = 0;
			game.run("tp 0.5 100 0.5");
			// SpaceGemCool rising above 0 marks the catch. Each fall waits up to 60 ticks for it.
			for (int tick = 0; tick < 60 && game.vars().SpaceGemCool < 1; tick++)
				game.run("wait 1");
			assertTrue(game.vars().SpaceGemCool > 0);
			// canOcclude being false at the feet block means the player is not left inside a solid
			// block.
			assertFalse(game.game().level().getBlockState(game.player().blockPosition()).canOcclude(), "feet at " + game.player().position());
		}
	}

	@Test
	void forceCollapseNeedsShiftAtTierThreeAndPressesTheGroundAway() {
		// At tier 2 a sneaking use starts no Force Collapse cooldown.
		TestGame tierTwo = gem(10, 2);
		tierTwo.run("sneak on", "use");
		assertEquals(0, tierTwo.vars().SpaceGemForceCollapseCool);
		TestGame game = gem(10, 3);
		game.run("summon zombie 3 0 0");
		assertTrue(game.run("sneak on", "use").contains("[chat] Force Collapse is now on cooldown for 60 seconds"));
		Zombie zombie = zombie(game);
		assertEquals(14, zombie.getHealth(), 1e-6);
		assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		// Warp's cooldown stays 0, so the sneaking use does not also trigger Warp.
		assertEquals(0, game.vars().SpaceGemWarpCool);
		game.run("wait 2");
		assertEquals(64, zombie.getY(), 1e-9);
		game.run("wait 23");
		assertTrue(zombie.getY() < 64);
		assertFalse(game.game().level().isEmptyBlock(game.player().blockPosition().below()));
	}

	@Test
	void telekinesisHoldsTheTargetInFrontOfTheCaster() {
		// The box selects the zombie at z 6, which the player faces. Its flag key is the caster's
		// display name followed by "Telekinesis".
		TestGame game = gem(10, 3);
		game.run("summon zombie 0 0 6", "summon zombie 4 0 0");
		LivingEntity held = game.game().level().getEntitiesOfClass(Zombie.class, new AABB(-1, 60, 4, 2, 70, 8), e -> true).get(0);
		assertTrue(game.run("sneak on", "swing").contains("[chat] Telekinesis is now on cooldown for 30 seconds"));
		assertTrue(held.getPersistentData().getBoolean("PlayerTelekinesis"));
		game.run("wait 1");
		assertTrue(actionBar(game).endsWith("\uD83E\uDEAC 10"));
		// Yaw 90 faces -x, so a held zombie about 6 blocks out ends past x -3.
		game.run("look 90 0", "wait 10");
		assertTrue(held.getX() < -3, "x " + held.getX());
		// Once the 200-tick duration has run out, turning back no longer moves the zombie.
		game.run("wait 200");
		double x = held.getX();
		game.run("look 0 0", "wait 10");
		assertEquals(x, held.getX(), 0.5);
	}

	@Test
	void displacementDischargeExplodesAtTheTargetAndCostsUses() {
		// The zombie 25 blocks out is killed while the player stays at full health, and the uses
		// counter drops to 65.
		TestGame game = gem(11, 2);
		game.run("summon zombie 0 0 25");
		List<String> out = game.run("swing", "wait 1");
		assertTrue(out.contains("[chat] Displacement Discharge is now on cooldown for 30 seconds"));
		assertTrue(all(game, Zombie.class).isEmpty());
		assertEquals(20, game.player().getHealth(), 1e-6);
		assertEquals(65, game.vars().EruptionGemUses);
		assertTrue(actionBar(game).endsWith("\uD83D\uDCA3 30"));
		game.run("summon zombie 0 0 25", "swing");
		assertEquals(20, zombie(game).getHealth(), 1e-6);
		assertTrue(game.run("wait 600").contains("[chat] Displacement Discharge is recharged!"));
	}

	@Test
	void eruptionTickRechargesRedCrossAndDiffusesTntInRange() {
		TestGame game = gem(11, 2);
		game.vars().EruptionGemRedCrossCool = 40;
		assertTrue(game.run("wait 40").contains("[chat] Red Cross is recharged!"));
		game.vars().EruptionGemDiffuse = true;
		// Only the TNT at z 24 remains, and it has moved past its starting z of 24, while the one
		// at z 20 is removed.
		game.run("summon tnt 0 0 20", "summon tnt 0 0 24", "wait 1");
		assertEquals(1, all(game, PrimedTnt.class).size());
		assertTrue(all(game, PrimedTnt.class).get(0).getZ() > 24);
	}
}
