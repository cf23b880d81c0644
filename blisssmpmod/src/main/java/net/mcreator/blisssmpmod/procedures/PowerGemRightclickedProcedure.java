/*
 * Dispatches a right-click of the power gem to per-gem ability procedures, behind the same
 * gauntlet, disabled and destroyed gate as the inventory tick. Each branch needs GemTier above 1,
 * so a tier-1 gem does nothing. For types 1 to 8, the matching *GemActive flag can stand in for
 * the type test. The remaining types need an exact GemType match. The tests are separate ifs, not
 * else-if, so one click can fire several procedures in source order.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PowerGemRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double dis = 0;
		double raytrace_distance = 0;
		boolean entity_found = false;
		String found_entity_name = "";
		// An empty then-branch means a player holding a gauntlet, or a gem marked disabled or
		// destroyed, gets no ability at all. Nothing below is evaluated in that case.
		if (

				(
						(
								(entity instanceof Player _player && _player.getInventory().contains(new ItemStack(BlissModItems.GAUNTLET.get())))
										||
										((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDisabled) ||
												((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDestroyed))
										)))) {
		} else {
			{
				// Example: GemType 2 at tier 2 with PuffGemActive true first runs the Puff
				// procedure here, then the Fire procedure below. At tier 1 neither runs, because
				// the comparison is strict.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 1 || entity.getData(BlissModVariables.PLAYER_VARIABLES).PuffGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					PuffGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 2 || entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					FireGemRightClickedProcedure.execute(entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 3 || entity.getData(BlissModVariables.PLAYER_VARIABLES).SpeedGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					SpeedGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 4 || entity.getData(BlissModVariables.PLAYER_VARIABLES).StrengthGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					StrengthGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 5 || entity.getData(BlissModVariables.PLAYER_VARIABLES).WealthGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					WealthGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 6 || entity.getData(BlissModVariables.PLAYER_VARIABLES).LifeGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					LifeGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 7 || entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					AstraGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			{
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 8 || entity.getData(BlissModVariables.PLAYER_VARIABLES).FluxGemActive) && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
					FluxGemRightClickedProcedure.execute(world, x, y, z, entity);
				}
			}
			// From here on there is no *Active alternative, so the stored GemType alone decides.
			// Because GemType holds a single value, at most one of these last six branches can
			// match.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 9 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				TimeGemRightClickedProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 10 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				SpaceGemRightClickedProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 11 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				EruptionGemRightClickedProcedure.execute(world, x, y, z, entity);
			}
			// Type 15 maps to a swing procedure rather than a right-click one.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 15 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				ImmortaliumSwingProcedure.execute(world, x, y, z, entity);
			}

			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 16 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				CryoGemRightClickedProcedure.execute(world, x, y, z, entity);
			}

			// Type 12 is tested after 15 and 16, so call order follows the source, not the
			// numbering. This does not matter here, since only one exact-type branch can match.
			if (entity.getData(BlissModVariables.PLAYER_VARIABLES).GemType == 12 && entity.getData(BlissModVariables.PLAYER_VARIABLES).GemTier > 1) {
				MagmaGemRightClickedProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
