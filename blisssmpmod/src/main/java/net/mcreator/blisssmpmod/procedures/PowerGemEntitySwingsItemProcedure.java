/*
 * Hands a swing off to the procedures for each gem type. A player whose inventory contains a
 * GAUNTLET stack, or whose gem is disabled or destroyed, gets nothing. Every check below is a
 * separate if statement, so more than one procedure can run for a single swing. Types 1 to 8 also
 * fire when their matching Active flag is set, whatever GemType is. Types 9, 10, 11, 12, 15 and 16
 * fire only by type. Each branch requires GemTier above 1, so a tier 1 gem triggers nothing.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PowerGemEntitySwingsItemProcedure {
	/**
	 * x, y and z are passed on unchanged to most of the procedures. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dist = 0;
		boolean next = false;
		// Only players are checked for the item; other entities fall through to the flag checks.
		if (entity instanceof Player _player ? _player.getInventory().contains(new ItemStack(BlissModItems.GAUNTLET.get())) : false) {
			return;
		} else if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDisabled || entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDestroyed) {
			// Either flag alone is enough to stop every swing ability.
			return;
		}
		// GemType has a single value, but the Active flags can add extra branches. Example:
		// GemType 3 at tier 2 with FireGemActive set runs the fire procedure and then the speed
		// procedure.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 1 || entity.getData(BlissModVariables.PLAYER_VARIABLES).PuffGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			PuffGemSwingProcedure.execute(entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2 || entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			FireGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 3 || entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			SpeedGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 4 || entity.getData(BlissModVariables.PLAYER_VARIABLES).StrengthGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			StrengthGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 5 || entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			WealthGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 6 || entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			LifeGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 7 || entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			AstraGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 8 || entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			FluxGemSwingProcedure.execute(world, x, y, z, entity);
		}
		// Types 9 and 10 have no Active flag here, so only the held gem type triggers them.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 9 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			TimeGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 10 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			SpaceGemSwingProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 11 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			// This procedure receives only the world and the entity, with no position.
			EruptionGemSwingProcedure.execute(world, entity);
		}
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 15 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			// A swing with gem 15 runs the same procedure as a right click.
			ImmortaliumRightClickedProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 16 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			CryoGemSwingProcedure.execute(world, x, y, z, entity);
		}
		// Type 12 is checked last, after 16, but since the type checks are exclusive this order
		// matters only relative to the flag-driven branches above.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 12 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
			MagmaGemSwingProcedure.execute(world, x, y, z, entity);
		}
	}
}
