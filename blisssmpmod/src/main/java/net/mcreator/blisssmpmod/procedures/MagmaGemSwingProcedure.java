package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.MagmaticRocksEntity;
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
 * Starts Lava Burst when its cooldown has run out: a spread of burning magmatic rocks thrown along
 * the holder's look direction.
 */
public class MagmaGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 400 ticks, which the message below shows as 20 seconds.
				_vars.MagmaGemLavaBurstCooldown = 400;
				_vars.syncPlayerVariables(entity);
			}
			// Eight rocks leave from the holder's eye height. An inaccuracy of 6 spreads them into
			// a stream rather than a single line.
			for (int index0 = 0; index0 < 8; index0++) {
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new MagmaticRocksEntity((EntityType<? extends MagmaticRocksEntity>) BlissModEntities.MAGMATIC_ROCKS.get(), level);
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							// A burning projectile sets what it hits on fire.
							entityToSpawn.igniteForSeconds(100);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 3, 0);
					_entityToSpawn.setPos(x, y + entity.getBbHeight() * 0.85, z);
					_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.6f, 6f);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lLava Burst \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemLavaBurstCooldown / 20) + " seconds")), false);
		}
	}
}
