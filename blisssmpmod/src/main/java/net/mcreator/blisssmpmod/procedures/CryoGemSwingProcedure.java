/*
 * When the holder's Ice Crystals cooldown is below 1, the method sets and syncs a new cooldown,
 * rolls a shard count, builds and aims that many ice shard projectiles, adds them to the server
 * level, and then tells the player. The cooldown value is the only state it shares with other
 * code, and this method only reads and sets it.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.IceShardEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Ice Crystals when its cooldown has run out: a burst of 1 to 5 ice shards along the
 * holder's look direction.
 */
public class CryoGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		// The cooldown is spent even when the world is not a ServerLevel. In that case the loop
		// below spawns no shards at all.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 400 ticks, which the message below shows as 20 seconds.
				_vars.CryoGemIceShardsCooldown = 400;
				_vars.syncPlayerVariables(entity);
			}
			// Both bounds are inclusive, so the count is 1 to 5. A fresh RandomSource is made on
			// each call.
			amount = Mth.nextInt(RandomSource.create(), 1, 5);
			for (int index0 = 0; index0 < (int) amount; index0++) {
				if (world instanceof ServerLevel projectileLevel) {
					// Each shard is built by a throwaway anonymous object: owned by the holder,
					// base damage 4, knockback 0, and silent.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new IceShardEntity((EntityType<? extends IceShardEntity>) BlissModEntities.ICE_SHARD.get(), level);
							entityToSpawn.setOwner(shooter);
							entityToSpawn.setBaseDamage(damage);
							entityToSpawn.setKnockback(knockback);
							entityToSpawn.setSilent(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, 4, 0);
					// Shards leave from the holder's eye height; an inaccuracy of 3 fans a burst out.
					_entityToSpawn.setPos(x, y + entity.getBbHeight() * 0.85, z);
					// The shot follows the look vector at speed 2. Because inaccuracy randomises
					// each shard, shards in the same burst spread apart.
					_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2f, 3f);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// The message reads back the cooldown that was just set, not the time still left on
			// it.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lIce Crystals \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown / 20) + " seconds")), false);
		}
	}
}
