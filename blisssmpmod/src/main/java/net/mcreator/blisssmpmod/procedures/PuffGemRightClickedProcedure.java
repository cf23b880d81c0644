/*
 * Fires the Breezy Bash ability when its cooldown is below 1 and otherwise does nothing. It sends
 * cloud particles, calls PuffGemParticleProcedure with the same arguments, then launches every
 * entity within 5.5 blocks that is not the caster, a tamable animal the caster owns, or named in
 * its TrustedPlayers. Afterwards it sets PuffBreezyBashCool to 1200, which also turns on the
 * particle lines drawn by the inventory tick procedure, and tells a server-side player the
 * cooldown length.
 */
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
		double index0 = 0;
		double newx = 0;
		double i = 0;
		double newz = 0;
		double par = 0;
		double dis = 0;
		double raytrace_distance = 0;
		boolean entity_found = false;
		String found_entity_name = "";
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool < 1) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 43, 3, 0, 3, 0.02);
			PuffGemParticleProcedure.execute(world, x, y, z, entity);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator == entity)) {
						if (!(entity == ((entityiterator instanceof TamableAnimal _tamIsEntity) ? _tamIsEntity.getOwner() : null)
								|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains((entityiterator.getDisplayName().getString())))) {
							// Pushes the target away at 0.43 times its offset from the caster
							// minus its current velocity, and adds 0.43 upward. The next line adds
							// 2.8 more, so a still target 2 blocks east ends with x 0.86 and y
							// 3.23.
							entityiterator
									.setDeltaMovement(new Vec3((entity.getX() - entityiterator.getX() + entityiterator.getDeltaMovement().x()) * -1 * 0.43,
											entityiterator.getDeltaMovement().y() + 0.43,
											(entity.getZ() - entityiterator.getZ() + entityiterator.getDeltaMovement().z()) * -1 * 0.43));
							entityiterator.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), entityiterator.getDeltaMovement().y() + 2.8, entityiterator.getDeltaMovement().z()));
							// The queued task captures this entity and, after the delay of 15
							// passed here, adds -5 to whatever its vertical speed is at that
							// moment, pulling it back down.
							BlissMod.queueServerWork(15, () -> {
								entityiterator.setDeltaMovement(
										new Vec3(entityiterator.getDeltaMovement().x(), entityiterator.getDeltaMovement().y() + -5, entityiterator.getDeltaMovement().z()));
							});
						}
					}
				}
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.PuffBreezyBashCool = 1200;
				_vars.syncPlayerVariables(entity);
			}
			// Math.round(1200 / 20) gives the 60 seconds shown in the message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						("\u00A7f\u00A7lBreezy Bash \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).PuffBreezyBashCool / 20) + " \u00A77seconds")),
						false);
		}
	}
}
