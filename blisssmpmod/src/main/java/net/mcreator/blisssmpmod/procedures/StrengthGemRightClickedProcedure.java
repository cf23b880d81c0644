package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Casts Frailer on the living entity the holder looks at, when its cooldown has run out. Nothing
 * happens, and no cooldown starts, when no entity is in sight.
 */
public class StrengthGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool < 1) {
			// Steps along the look direction one block at a time, up to 20 blocks, and takes the
			// first living entity other than the holder within half a block of the point.
			for (int index0 = 0; index0 < 20 && !entity_found; index0++) {
				raytrace_distance = raytrace_distance + 1;
				Vec3 _center = entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(raytrace_distance));
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (!entity_found && entityiterator != entity && entityiterator instanceof LivingEntity _entity) {
						entity_found = true;
						_entity.removeAllEffects();
						if (!_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 800, 1, false, false));
						// -0.2 attack damage for 400 ticks (20 seconds), applied and undone by the
						// entity and player tick procedures.
						entityiterator.getPersistentData().putDouble("frailerDebuffer", 400);
					}
				}
			}
			if (entity_found) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// 800 ticks, as long as the Withering II it inflicts.
					_vars.StrengthGemFrailerCool = 800;
					_vars.syncPlayerVariables(entity);
				}
				StrengthGemParticleProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A74\u00A7lFrailer \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemFrailerCool / 20) + " seconds")),
							false);
			}
		}
	}
}
