package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.IceShardEntity;
import net.mcreator.blisssmpmod.entity.SplitIceShardEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;

public class IceShardProjectileHitsLivingEntityProcedure {
	/**
	 * entity is the entity that was hit, sourceentity the shooter and immediatesourceentity the
	 * shard.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, Entity immediatesourceentity) {
		if (entity == null || sourceentity == null || immediatesourceentity == null)
			return;
		// Freezes for 3 seconds; each hit adds 60 ticks to what is left.
		entity.setTicksFrozen(entity.getTicksFrozen() + 60);
		// A hit takes 3 to 5 seconds off the shooter's Ice Crystals cooldown. It stops at 1, so the
		// next tick still says that it is recharged.
		if ((sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown > 1) {
			BlissModVariables.PlayerVariables _vars = sourceentity.getData(BlissModVariables.PLAYER_VARIABLES);
			_vars.CryoGemIceShardsCooldown = Math.max(1, (sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown - Mth.nextInt(RandomSource.create(), 60, 100));
			_vars.syncPlayerVariables(sourceentity);
		}
		// At a low chance a shard splits into two that fly off sideways from above the entity hit.
		// Split shards do not split again.
		if (immediatesourceentity instanceof IceShardEntity && !(immediatesourceentity instanceof SplitIceShardEntity) && Math.random() < 0.1 && world instanceof ServerLevel projectileLevel) {
			for (int index0 = 0; index0 < 2; index0++) {
				double angle = Mth.nextDouble(RandomSource.create(), 0, 2 * Math.PI);
				AbstractArrow _entityToSpawn = new SplitIceShardEntity((EntityType<? extends SplitIceShardEntity>) BlissModEntities.SPLIT_ICE_SHARD.get(), projectileLevel);
				_entityToSpawn.setOwner(sourceentity);
				_entityToSpawn.setSilent(true);
				_entityToSpawn.setPos(x, entity.getY() + entity.getBbHeight() + 0.2, z);
				_entityToSpawn.shoot(Math.cos(angle), 0.2, Math.sin(angle), 1f, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
		}
	}
}
