/*
 * These tests use the mod's non-gem items the way a player would, with give, slot, use, drop, swap
 * and chat commands, and then check the player's variables, the world variables, the screen and
 * tooltip dumps, and item data. The revival tome test follows the whole ritual: naming the target
 * in chat, confirming, using the tome, and waiting through the lightning until the revived player
 * lands. The creative tab test reads the registry directly and filters out every item outside the
 * bliss namespace.
 */
package net.mcreator.blisssmpmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.blisssmpmod.init.BlissModBlocks;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** The non-gem items, the blocks and the creative tabs, used as a player would. */
class ItemsTest {
	@TempDir
	Path dir;

	@Test
	void traderRerollsTheGemTypeToAnotherBasicOne() {
		TestGame game = new TestGame(dir);
		// The type is remembered so the reroll can be shown to pick a different one.
		double before = game.vars().GemType;
		game.run("give bliss:trader", "slot 1", "use");
		assertNotEquals(before, game.vars().GemType);
		// The new type lies in 1 to 8, the basic range.
		assertTrue(game.vars().GemType >= 1 && game.vars().GemType <= 8);
	}

	@Test
	void upgraderRaisesTheTierAndIsUsedUp() {
		TestGame game = new TestGame(dir);
		game.run("give bliss:upgrader", "slot 1", "use");
		assertEquals(2, game.vars().GemTier);
		// The upgrader raises the tier from 1 to 2 and leaves the main hand empty.
		assertTrue(game.player().getMainHandItem().isEmpty());
	}

	@Test
	void repairKitDroppedOnABeaconRestoresPristineAndIsUsedUp() {
		TestGame game = new TestGame(dir);
		game.vars().Pristine = 2;
		game.run("setblock 0 -1 0 minecraft:beacon", "give bliss:repair_kit", "slot 1", "drop", "wait 2");
		// The kit on the beacon raises Pristine from 2 to 6 within two ticks.
		assertEquals(6, game.vars().Pristine);
		// No repair_kit is left anywhere in the screen dump, neither in the inventory nor as a
		// dropped item.
		assertTrue(game.run("screen").stream().noneMatch(l -> l.contains("repair_kit")));
	}

	@Test
	void revivalTomeResurrectsTheNamedOnlinePlayer() {
		TestGame game = new TestGame(dir);
		game.run("join Alex", "give bliss:revival_tome", "slot 1", "tp 10 64 10");
		// The first use asks for the name.
		assertTrue(game.run("use").contains("[chat] Type the name of the person you want to revive"));
		// The name goes through chat and "y" confirms it.
		game.run("chat Alex", "chat y");
		// The second use starts the ritual.
		game.run("use");
		assertTrue(BlissModVariables.WorldVariables.get(game.game().level()).Reviving);
		// One reviver drives the ritual.
		assertEquals(1, game.game().level().players().stream().filter(p -> p.getData(BlissModVariables.PLAYER_VARIABLES).ParticleReviver).count());
		// Starting the ritual uses up the tome.
		assertTrue(game.player().getMainHandItem().isEmpty());
		// The ritual's lightning strikes the spot: the reviver steps away.
		game.run("tp 20 64 20", "wait 162");
		Player alex = game.player("Alex");
		// Alex comes back with Pristine 2, and the ritual flag is cleared after 162 ticks.
		assertEquals(2, alex.getData(BlissModVariables.PLAYER_VARIABLES).Pristine);
		assertFalse(BlissModVariables.WorldVariables.get(game.game().level()).Reviving);
		// Dropped from 66 blocks up with Slow Falling, Alex lands alive.
		game.run("wait 200");
		// After 200 more ticks Alex is alive and on the ground.
		assertTrue(alex.isAlive() && alex.onGround());
	}

	@Test
	void swingingTheRevivalTomeCancels() {
		TestGame game = new TestGame(dir);
		game.run("give bliss:revival_tome", "slot 1", "use");
		assertTrue(game.run("swing").contains("[chat] Revival canceled"));
		// The swing cancels and clears RevivalState.
		assertFalse(game.vars().RevivalState);
	}

	@Test
	void gauntletIsDrawnActivatedOnceARecentGemIsRecordedAndInOffHand() {
		TestGame game = new TestGame(dir);
		// The trader in slot 2 is used first so that a recent gem is recorded, and the gauntlet is
		// then selected in slot 1.
		game.run("give bliss:gauntlet", "give bliss:trader", "wait 1", "slot 2", "use", "wait 2", "slot 1");
		assertTrue(game.vars().FirstRecentGem > 0);
		// The gauntlet's model properties read activated 1 and not-in-off-hand 0.
		assertTrue(game.run("screen").stream().anyMatch(l -> l.contains("main hand: 1 bliss:gauntlet") && l.contains("bliss:gauntlet_activated=1.0") && l.contains("bliss:gauntlet_inoffhand=0.0")));
		game.run("swap");
		// After the swap the off-hand property reads 1.
		assertTrue(game.run("screen").stream().anyMatch(l -> l.contains("off hand: 1 bliss:gauntlet") && l.contains("bliss:gauntlet_inoffhand=1.0")));
	}

	@Test
	void anActivatedGauntletInTheInventoryLeavesTheGemPowersWorking() {
		TestGame game = new TestGame(dir);
		// The gauntlet is activated as in the previous test, and the player then goes back to slot
		// 0.
		game.run("give bliss:gauntlet", "give bliss:trader", "wait 1", "slot 2", "use", "wait 2", "slot 0");
		game.vars().GemType = 4;
		game.vars().GemTier = 2;
		// Chad Strength still starts its 30-second cooldown.
		assertTrue(game.run("swing").contains("[chat] Chad Strength is now on cooldown for 30 seconds"));
	}

	@Test
	void anOwnedDragonEggGivesStrongerEffectsInAHandThanCarried() {
		TestGame game = new TestGame(dir);
		game.run("give minecraft:dragon_egg", "slot 1", "wait 60");
		// After 60 ticks the tooltip names the egg's owner.
		assertTrue(game.run("tooltip").contains("[tooltip] Owned by Player"));
		// Empty slots are passed by: the one shared empty stack gets no owner.
		assertFalse(ItemStack.EMPTY.has(DataComponents.CUSTOM_DATA));
		game.run("wait 60");
		MobEffectInstance held = game.player().getEffect(MobEffects.ABSORPTION);
		// While the egg is held, Absorption is at amplifier 5 with more than 40 ticks left.
		assertEquals(5, held.getAmplifier());
		assertTrue(held.getDuration() > 40);
		game.run("slot 0", "wait 60");
		MobEffectInstance carried = game.player().getEffect(MobEffects.ABSORPTION);
		// When the egg is only carried, the amplifier drops to 3.
		assertEquals(3, carried.getAmplifier());
		assertTrue(carried.getDuration() > 40);
	}

	@Test
	void carriedRedstoneAndDiamondsHoldTheirVoltageAndCurrent() {
		// A Puff gem: a Flux gem would spend the carried redstone and diamonds on its charge.
		TestGame game = new TestGame(dir);
		game.vars().GemType = 1;
		game.run("give minecraft:redstone", "give minecraft:diamond", "wait 1");
		// The redstone sits in slot 1 and the diamond in slot 2, and each one's custom data holds
		// its values.
		CompoundTag redstone = game.player().getInventory().getItem(1).get(DataComponents.CUSTOM_DATA).copyTag();
		CompoundTag diamond = game.player().getInventory().getItem(2).get(DataComponents.CUSTOM_DATA).copyTag();
		assertEquals(1.1, redstone.getDouble("voltage"));
		assertEquals(0.3, redstone.getDouble("current"));
		assertEquals(0.6, diamond.getDouble("voltage"));
		assertEquals(0.005, diamond.getDouble("current"));
	}

	@Test
	void creativeTabsHoldTheModsItems() {
		new TestGame(dir);
		// Each tab lists exactly these bliss items, in this order.
		assertEquals(List.of(BlissModItems.POWER_GEM.get(), BlissModItems.GAUNTLET.get()), tab(CreativeModeTabs.COMBAT));
		assertEquals(List.of(BlissModItems.TRADER.get(), BlissModItems.UPGRADER.get(), BlissModItems.REPAIR_KIT.get(), BlissModItems.REVIVAL_TOME.get()), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of(BlissModItems.MAGMATIC_ROCK.get()), tab(CreativeModeTabs.NATURAL_BLOCKS));
	}

	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		// Only items in the bliss namespace are kept, in display order, so vanilla entries in the
		// same tab do not count.
		return BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location()).getDisplayItems().stream().map(s -> s.getItem()).filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals("bliss")).toList();
	}

	@Test
	void lavaWalkerRockTurnsBackIntoLava() {
		TestGame game = new TestGame(dir);
		game.vars().MagmaGemLavaWalkerActive = true;
		// Lava beside the player's feet: each tick it has a 30% chance to solidify.
		game.run("setblock 1 -1 0 minecraft:lava", "wait 40");
		BlockPos lava = game.player().blockPosition().offset(1, -1, 0);
		// After 40 ticks the lava has turned to magmatic rock.
		assertSame(BlissModBlocks.MAGMATIC_ROCK.get(), game.game().level().getBlockState(lava).getBlock());
		game.vars().MagmaGemLavaWalkerActive = false;
		game.run("wait 100");
		// With Lava Walker off, the rock turns back into lava within 100 ticks.
		assertSame(Blocks.LAVA, game.game().level().getBlockState(lava).getBlock());
	}
}
