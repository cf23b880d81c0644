package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PuffGemRightClickedProcedure {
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
		// Fires only when Breezy Bash has fully cooled down. The cooldown is set even if no entity
		// is in range.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool < 1) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 43, 3, 0, 3, 0.02);
			PuffGemParticleProcedure.execute(world, x, y, z, entity);
			{
				final Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!((entityiterator == entity) || (entity == ((entityiterator instanceof TamableAnimal _tamEnt) ? _tamEnt.getOwner() : null)
							|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())))) {
						// Pushes each unfiltered entity within 5.5 blocks away from the holder at
						// 0.43 times its offset plus its current motion. The second call then adds
						// 2.8 more upward, on top of the 0.43.
						entityiterator
								.setDeltaMovement(new Vec3((-1d) * ((entity.getX() - entityiterator.getX() + entityiterator.getDeltaMovement().x()) * 0.43),
										entityiterator.getDeltaMovement().y() + 0.43,
										(-1d) * ((entity.getZ() - entityiterator.getZ() + entityiterator.getDeltaMovement().z()) * 0.43)));
						entityiterator.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), entityiterator.getDeltaMovement().y() + 2.8, entityiterator.getDeltaMovement().z()));
						// After 15 ticks, 5 is subtracted from Y motion to slam the entity back
						// down. This runs on whichever entity object was captured, wherever it has
						// moved.
						BlissMod.queueServerWork(15, () -> {
							entityiterator.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), entityiterator.getDeltaMovement().y() - 5, entityiterator.getDeltaMovement().z()));
						});
					}
				}
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 1442 ticks shows as Math.round(72.1), which is 72 seconds in the message. The
				// tick procedure's 1427 threshold depends on this value.
				_vars.PuffBreezyBashCool = (double) 1442;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7f\u00A7lBreezy Bash \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool / 20) + " \u00A77seconds")), false);
		}
	}
}
