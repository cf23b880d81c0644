/*
 * When the Ground cooldown is ready, this procedure restarts it at 400 ticks and syncs it. It then
 * plays the flux particle effect and, on a server level, fires a silent electrical arrow owned by
 * the holder from just under eye height along the look direction. Finally it tells a player holder
 * how long the cooldown lasts.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.ElectricalArrowEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ground: shoots an electrical arrow along the holder's view. The target it hits is Grounded by
 * the arrow's own hit procedure.
 */
public class FluxGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// FluxGemInventoryTickProcedure lowers this counter by one per call and announces when it
		// reaches 0, so any value below 1 means ready.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.FluxGemGroundCool = 400;
				_vars.syncPlayerVariables(entity);
			}
			FluxGemParticleProcedure.execute(world, x, y, z, entity);
			// The arrow is only spawned on a server level, but the cooldown above is set either
			// way.
			if (world instanceof ServerLevel projectileLevel) {
				// The zero damage and knockback passed below give the arrow a base damage of 0 and
				// no knockback.
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						AbstractArrow entityToSpawn = new ElectricalArrowEntity((EntityType<? extends ElectricalArrowEntity>) BlissModEntities.ELECTRICAL_ARROW.get(), level);
						entityToSpawn.setOwner(shooter);
						entityToSpawn.setBaseDamage(damage);
						entityToSpawn.setKnockback(knockback);
						entityToSpawn.setSilent(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 0, 0);
				// The arrow starts 0.1 below the eye so it leaves from the holder's face.
				_entityToSpawn.setPos(entity.getEyePosition(1f).x, entity.getEyePosition(1f).y - 0.1, entity.getEyePosition(1f).z);
				// Speed 3 with inaccuracy 0, so the arrow flies straight along the look vector
				// with no random spread.
				_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 3f, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			// Dividing by 20.0 converts ticks to seconds before rounding, so 400 ticks reads as 20
			// seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lGround \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemGroundCool / 20.0) + " seconds")), false);
		}
	}
}
