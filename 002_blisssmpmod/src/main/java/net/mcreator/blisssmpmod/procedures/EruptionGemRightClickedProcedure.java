package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Red Cross power. When off cooldown it sets the cooldown, spends one use and sets off explosions
 * in a plus shape around (x, y, z).
 */
public class EruptionGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean entity_found = false;
		String found_entity_name = "";
		double delay = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double dis = 0;
		double raytrace_distance = 0;
		double movement = 0;
		double power = 0;
		// A cooldown below 1 means ready. 1200 ticks is 60 seconds at 20 ticks per second, which
		// the closing message reports (1200 / 20 = 60).
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool < 1)) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.EruptionGemRedCrossCool = 1200;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The use is spent before any explosion, on either side.
				_vars.EruptionGemUses = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemUses - 1;
				_vars.syncPlayerVariables(entity);
			}
			// Four arms of 8 explosions spaced 1.4 blocks apart. Each arm reaches 1.4, 2.8 ...
			// 11.2 blocks from the center, for 32 explosions of strength 3 without fire.
			movement = 1.4;
			power = 3;
			loop = 8;
			entity.getPersistentData().putDouble("xPlosion", 0);
			entity.getPersistentData().putDouble("zPlosion", 0);
			for (int index0 = 0; index0 < (int) (loop); index0++) {
				entity.getPersistentData().putDouble("zPlosion", (entity.getPersistentData().getDouble("zPlosion") - movement));
				// Explosions happen only on the server level. The offsets still advance on both
				// sides.
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, x + (entity.getPersistentData().getDouble("xPlosion")), y + (entity.getPersistentData().getDouble("yPlosion")),
							z + (entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
			}
			// Offsets are reset before each arm so every arm starts from the center. The order of
			// arms is -z, +z, -x, +x.
			entity.getPersistentData().putDouble("zPlosion", 0);
			for (int index1 = 0; index1 < (int) (loop); index1++) {
				entity.getPersistentData().putDouble("zPlosion", (entity.getPersistentData().getDouble("zPlosion") + movement));
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, x + (entity.getPersistentData().getDouble("xPlosion")), y + (entity.getPersistentData().getDouble("yPlosion")),
							z + (entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
			}
			// zPlosion goes back to 0 so the x arms run through the center line.
			entity.getPersistentData().putDouble("zPlosion", 0);
			entity.getPersistentData().putDouble("xPlosion", 0);
			for (int index2 = 0; index2 < (int) (loop); index2++) {
				entity.getPersistentData().putDouble("xPlosion", (entity.getPersistentData().getDouble("xPlosion") - movement));
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, x + (entity.getPersistentData().getDouble("xPlosion")), y + (entity.getPersistentData().getDouble("yPlosion")),
							z + (entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
			}
			entity.getPersistentData().putDouble("xPlosion", 0);
			for (int index3 = 0; index3 < (int) (loop); index3++) {
				entity.getPersistentData().putDouble("xPlosion", (entity.getPersistentData().getDouble("xPlosion") + movement));
				if (world instanceof Level _level && !_level.isClientSide())
					_level.explode(entity, x + (entity.getPersistentData().getDouble("xPlosion")), y + (entity.getPersistentData().getDouble("yPlosion")),
							z + (entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("\u00A74\u00A7lRed Cross \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool / 20) + " seconds")),
						false);
		}
	}
}
