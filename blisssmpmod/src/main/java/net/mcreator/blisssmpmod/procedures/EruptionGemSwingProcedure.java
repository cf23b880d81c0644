package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Displacement Discharge: an explosion of power 9 (1.5 times an end crystal's 6) near the target
 * looked at, or, one time in four, right beneath it.
 */
public class EruptionGemSwingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double offsetX = 0;
		double offsetZ = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool < 1) {
			// The target is the entity looked at within 30 blocks. Without one nothing happens.
			target = LookedAtEntityProcedure.execute(world, entity, 30);
			if (target != null) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.EruptionGemDisplacementDischargeCool = 600;
					// Each cast costs 5 uses, as Red Cross does.
					_vars.EruptionGemUses = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemUses - 5;
					_vars.syncPlayerVariables(entity);
				}
				if (Mth.nextDouble(RandomSource.create(), 0, 1) >= 0.25) {
					offsetX = Mth.nextDouble(RandomSource.create(), -3, 3);
					offsetZ = Mth.nextDouble(RandomSource.create(), -3, 3);
				}
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, target.getX() + offsetX, target.getY() - 0.5, target.getZ() + offsetZ, 9, false, Level.ExplosionInteraction.TNT);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A74\u00A7lDisplacement Discharge \u00A7r\u00A77is now on cooldown for "
							+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool / 20.0) + " seconds"), false);
			}
		}
	}
}
