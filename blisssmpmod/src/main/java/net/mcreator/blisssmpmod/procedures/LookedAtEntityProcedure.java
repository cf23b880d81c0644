package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The first living entity along the holder's view within range blocks, short of a solid block,
 * that is neither the holder, a pet it owns nor a trusted player; null when there is none.
 */
public class LookedAtEntityProcedure {
	public static Entity execute(LevelAccessor world, Entity entity, int range) {
		for (int index0 = 1; index0 <= range; index0++) {
			Vec3 _point = entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(index0));
			if (world.getBlockState(BlockPos.containing(_point.x, _point.y, _point.z)).canOcclude())
				return null;
			for (Entity entityiterator : world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(_point, 1.5, 1.5, 1.5), e -> true)) {
				if (entityiterator != entity && !(entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))
						&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))
					return entityiterator;
			}
		}
		return null;
	}
}
