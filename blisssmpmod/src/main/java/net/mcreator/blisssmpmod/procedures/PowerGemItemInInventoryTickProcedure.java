/*
 * Runs each tick the power gem sits in an inventory and hands the tick to every per-gem inventory
 * procedure unless the holder is blocked. A player carrying a gauntlet, or player variables that
 * mark the gem disabled or destroyed, turns the whole tick into a no-op. Otherwise all fourteen
 * gem procedures are called in a fixed order, whatever GemType is. Last, a leftover Space-gem
 * reach bonus is reset.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PowerGemItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		// The then-branch is empty, so any one of the three conditions skips every call below. A
		// non-player entity can never match the gauntlet test, but it is still gated by the two
		// flags.
		if (
				(
						(entity instanceof Player _player && _player.getInventory().contains(new ItemStack(BlissModItems.GAUNTLET.get())))
						||
						((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDisabled) ||
								((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDestroyed))
						))
		) {
		} else {
			PuffGemInventoryTickProcedure.execute(world, x, y, z, entity);
			FireGemInventoryTickProcedure.execute(world, x, y, z, entity, itemstack);
			SpeedGemInventoryTickProcedure.execute(world, x, y, z, entity);
			StrengthGemInventoryTickProcedure.execute(world, x, y, z, entity);
			WealthGemInventoryTickProcedure.execute(world, x, y, z, entity);
			LifeGemInventoryTickProcedure.execute(world, x, y, z, entity);
			AstraGemInventoryTickProcedure.execute(world, x, y, z, entity);
			FluxGemInventoryTickProcedure.execute(world, x, y, z, entity);
			TimeGemInventoryTickProcedure.execute(entity);
			SpaceGemInventoryTickProcedure.execute(world, x, y, z, entity);
			EruptionGemInventoryTickProcedure.execute(world, x, y, z, entity);
			ImmortaliumInventoryTickProcedure.execute(world, x, y, z, entity);

			CryoGemInventoryTickProcedure.execute(world, x, y, z, entity);

			MagmaGemInventoryTickProcedure.execute(world, x, y, z, entity);

			// This runs only after every gem tick, and only in the unblocked branch. Example:
			// GemType 3 with SpaceGemReachApply still true triggers the reset. While the gem is
			// disabled or destroyed, this code never clears the flag.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).SpaceGemReachApply && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType != 10) {
				SpaceGemReachResetProcedure.execute(entity);
			}
		}
	}
}
