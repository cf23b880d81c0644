package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Cryogenic Recovery when its cooldown has run out: the holder is pinned at its current x/z
 * (see PlayerTickUpdate3Procedure) inside a cryo cube that shares its cryoNBTID, which the
 * inventory tick removes when the recovery ends.
 */
public class CryoGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 1200 ticks of cooldown and 200 ticks (10 seconds) of recovery.
				_vars.CryoGemCryoRecovCool = 1200;
				_vars.CryoGemCryoRecovActive = 200;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putDouble("x", entity.getX());
			entity.getPersistentData().putDouble("z", entity.getZ());
			// A holder without an id gets one. It must not be 0, since every entity without the key
			// reads 0 and would match the cube.
			if (entity.getPersistentData().getDouble("cryoNBTID") == 0) {
				entity.getPersistentData().putDouble("cryoNBTID", Mth.nextInt(RandomSource.create(), 1, 1000000));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = BlissModEntities.CRYO_CUBE.get().create(_level, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
					entityToSpawn.getPersistentData().putDouble("cryoNBTID", entity.getPersistentData().getDouble("cryoNBTID"));
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lCryogenic Recovery \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool / 20) + " seconds")), false);
		}
	}
}
