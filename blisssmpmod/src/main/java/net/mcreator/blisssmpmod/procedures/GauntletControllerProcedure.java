/*
 * Keeps a set of per-gem active flags in the player's PLAYER_VARIABLES in step with the three
 * recent-gem slots, running after each player tick. onPlayerTick passes every tick to the private
 * execute, which does nothing on the client; the public overload lets other procedures run the
 * same update without an event. When the player's inventory holds a gauntlet, each of the eight
 * flags is recomputed: true if FirstRecentGem, SecondRecentGem or ThirdRecentGem equals that
 * flag's code, false otherwise. Without a gauntlet, only flags whose code appears in a slot are
 * cleared, and the rest keep whatever value they had.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class GauntletControllerProcedure {
	/**
	 * Fires for every player once per tick on both logical sides; filtering to the server happens
	 * inside execute.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's own level is passed as the world so the side check below sees whether this
		// is the client or the server copy.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry for callers outside the event bus; the event is null, which is harmless because the
	 * logic never reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Both entry points end here and behave the same, since the event parameter is not used in the
	 * body.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slots = 0;
		double aSlots = 0;
		// Flags are only written on the server; on the client this method returns without touching
		// them.
		if ((world.isClientSide() == false)) {
			// A non-player entity counts as not holding a gauntlet and falls into the clearing
			// branch below.
			if (((entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(BlissModItems.GAUNTLET.get())) : false))) {
				// Codes 1 through 8 map in order to Puff, Fire, Speed, Strength, Wealth, Life,
				// Astra and Flux, and each block checks all three slots for one code. Example:
				// slots 2, 5 and 0 make FireGemActive and WealthGemActive true and the other six
				// false.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 1 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 1
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 1) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).PuffGemActive = _setval;
						// syncPlayerVariables runs after every individual write, so one tick with
						// a gauntlet makes eight sync calls whether or not any flag changed.
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						// Writing false here, rather than leaving the flag alone, turns a gem off
						// once its code drops out of all three slots.
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).PuffGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				// Checks are independent, so two slots holding the same code just set the same
				// flag twice over; duplicates activate no other gem.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 2 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 2
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 2) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 3 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 3
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 3) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				// The order of the eight blocks does not affect the result, since each reads only
				// the slots and writes only its own flag.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 4 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 4
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 4) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).StrengthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).StrengthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 5 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 5
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 5) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 6 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 6
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 6) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 7 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 7
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 7) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				// Code 8 is the highest checked; a slot value outside 1 to 8 sets no flag true.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 8 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 8
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 8) {
					{
						boolean _setval = (true);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else {
				// Without a gauntlet, flags for gems still in the recent slots are turned off,
				// while a flag whose code is in no slot keeps its value. Example: slots 3, 0, 0
				// clear only SpeedGemActive, and a FireGemActive that was true stays true.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 1 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 1
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 1) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).PuffGemActive = _setval;
						// A sync call follows only when a slot matched, so a tick with all slots
						// empty and no gauntlet makes no sync call at all.
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 2 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 2
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 2) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 3 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 3
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 3) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 4 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 4
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 4) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).StrengthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 5 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 5
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 5) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 6 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 6
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 6) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 7 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 7
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 7) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
				// As above, only a matching slot clears FluxGemActive; values outside 1 to 8 have
				// no effect in this branch.
				if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FirstRecentGem) == 8 || ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SecondRecentGem) == 8
						|| ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ThirdRecentGem) == 8) {
					{
						boolean _setval = (false);
						entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemActive = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
