/*
 * Fires the Red Cross power: if its cooldown is ready, it starts a 600-tick cooldown, takes 5 uses
 * from the player's stored count, and sets off explosions in a plus shape around the given point.
 * The explosion offsets are kept in the entity's persistent data and built up step by step in four
 * loops, one per horizontal direction. A player also gets a chat message with the cooldown length.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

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
		// Any cooldown value below 1 counts as ready. Otherwise the call does nothing at all.
		if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool < 1)) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 600 ticks is 30 seconds at 20 ticks per second. Each change is synced straight
				// away so the client sees the new value.
				_vars.EruptionGemRedCrossCool = 600;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The uses count is lowered by 5 whatever its current value.
				_vars.EruptionGemUses = ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemUses - 5);
				_vars.syncPlayerVariables(entity);
			}
			movement = 1.4;
			power = 2;
			loop = 8;
			// Both offsets start at zero so each arm is measured from the caster's position.
			entity.getPersistentData().putDouble("xPlosion", 0);
			entity.getPersistentData().putDouble("zPlosion", 0);
			// Each pass adds one step of 1.4 before exploding, so the -z arm puts 8 blasts at
			// -1.4, -2.8 and so on out to -11.2. Explosions only happen on a server-side Level.
			for (int index0 = 0; index0 < (int) (loop); index0++) {
				entity.getPersistentData().putDouble("zPlosion", (entity.getPersistentData().getDouble("zPlosion") - movement));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Power 2, no fire, TNT-style block interaction. yPlosion is not written
						// in this method, so the height offset is whatever value the entity's data
						// already holds.
						_level.explode(entity, (x + entity.getPersistentData().getDouble("xPlosion")), (y + entity.getPersistentData().getDouble("yPlosion")),
								(z + entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
					}
				}
			}
			// zPlosion must go back to zero before the +z arm. Without it, that arm would start
			// from -11.2 and add its steps from there instead of from the centre.
			entity.getPersistentData().putDouble("zPlosion", 0);
			for (int index1 = 0; index1 < (int) (loop); index1++) {
				entity.getPersistentData().putDouble("zPlosion", (entity.getPersistentData().getDouble("zPlosion") + movement));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(entity, (x + entity.getPersistentData().getDouble("xPlosion")), (y + entity.getPersistentData().getDouble("yPlosion")),
								(z + entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
					}
				}
			}
			// Before the x arms, z is cleared so they run along the caster's z line. x is cleared
			// again before the +x arm for the same reason as above.
			entity.getPersistentData().putDouble("zPlosion", 0);
			entity.getPersistentData().putDouble("xPlosion", 0);
			for (int index2 = 0; index2 < (int) (loop); index2++) {
				entity.getPersistentData().putDouble("xPlosion", (entity.getPersistentData().getDouble("xPlosion") - movement));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(entity, (x + entity.getPersistentData().getDouble("xPlosion")), (y + entity.getPersistentData().getDouble("yPlosion")),
								(z + entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
					}
				}
			}
			entity.getPersistentData().putDouble("xPlosion", 0);
			for (int index3 = 0; index3 < (int) (loop); index3++) {
				entity.getPersistentData().putDouble("xPlosion", (entity.getPersistentData().getDouble("xPlosion") + movement));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.explode(entity, (x + entity.getPersistentData().getDouble("xPlosion")), (y + entity.getPersistentData().getDouble("yPlosion")),
								(z + entity.getPersistentData().getDouble("zPlosion")), (float) power, false, Level.ExplosionInteraction.TNT);
					}
				}
			}
			// The cooldown is read after it was set to 600, so the message shows round(600 / 20.0)
			// = 30 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A74\u00A7lRed Cross \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool / 20.0) + " seconds"), false);
		}
	}
}
