/*
 * When the Energy Beam cooldown is over and some wattage is stored, this procedure takes all of
 * it, zeroes the store, starts a 600-tick cooldown and syncs. It then walks points along the view,
 * drawing a particle at each one. Each living entity near a point is hurt once, skipping the
 * holder, its tamed animals and trusted names. Last, it reports the cooldown to a player holder.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Energy Beam: releases all the Kinetic Overdrive wattage at once as a beam along the holder's
 * view. Each entity the beam crosses takes damage equal to the wattage.
 */
public class FluxGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double wattage = 0;
		// The boxes around points half a block apart overlap, so this list stops one entity from
		// being hit at several points.
		List<Entity> struck = new ArrayList<>();
		// With no stored wattage nothing happens, and the cooldown does not start.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool < 1 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive > 0) {
			// The value is read before it is reset to 0, so the damage uses the full charge. For
			// example, 150 stored wattage deals 150 to each target.
			wattage = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemKineticOverdrive;
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.FluxGemKineticOverdrive = 0;
				_vars.FluxGemEnergyBeamCool = 600;
				_vars.syncPlayerVariables(entity);
			}
			FluxGemParticleProcedure.execute(world, x, y, z, entity);
			// The beam runs 32 blocks from the eyes in half-block steps and stops at the first
			// solid block.
			for (int index0 = 1; index0 <= 64; index0++) {
				Vec3 _point = entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(index0 * 0.5));
				// The block check comes before the particle and the hits, so the blocking point
				// itself gets neither.
				if (world.getBlockState(BlockPos.containing(_point.x, _point.y, _point.z)).canOcclude())
					break;
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.FLUX_WAVES.get()), _point.x, _point.y, _point.z, 1, 0, 0, 0, 0);
				// A 1×1×1 box centred on the point reaches 0.5 blocks to each side.
				for (Entity entityiterator : world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(_point, 1, 1, 1), e -> true)) {
					// Trust is matched on the target's display name text, the same way
					// FluxGemInventoryTickProcedure matches it.
					if (entityiterator != entity && !struck.contains(entityiterator) && !(entity == (entityiterator instanceof TamableAnimal _tamIsTm ? _tamIsTm.getOwner() : null))
							&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
						struck.add(entityiterator);
						// getHolderOrThrow throws if the bliss:obliterate damage type is missing.
						// The holder is credited as the attacker.
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
								.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("bliss:obliterate"))), entity), (float) wattage);
					}
				}
			}
			// 600 ticks divided by 20.0 reads as 30 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lEnergy Beam \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemEnergyBeamCool / 20.0) + " seconds")), false);
		}
	}
}
