package net.mcreator.blisssmpmod.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Space gem left click: Telekinesis with Shift at tier 3 and above, Gamma Ray otherwise.
 */
public class SpaceGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		List<Entity> struck = new ArrayList<>();
		if (entity.isShiftKeyDown() && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool < 1) {
				// The target is the entity looked at within 20 blocks.
				target = LookedAtEntityProcedure.execute(world, entity, 20);
				if (target != null) {
					// The inventory tick pulls every entity carrying the caster's tag, so an earlier
					// target nearby is let go first.
					for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(20), e -> true)) {
						entityiterator.getPersistentData().putBoolean(((entity.getDisplayName().getString()) + "Telekinesis"), false);
					}
					target.getPersistentData().putBoolean(((entity.getDisplayName().getString()) + "Telekinesis"), true);
					// The target is held at its current distance in front of the caster.
					entity.getPersistentData().putDouble("telekinesisDistance", entity.getEyePosition(1f).distanceTo(new Vec3(target.getX(), target.getY(), target.getZ())));
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						// The duration only runs while the cooldown is above 0, so the cooldown
						// must outlast it: 200 ticks of control within 600 ticks of cooldown.
						_vars.SpaceGemTelekinesisCool = 600;
						_vars.SpaceGemTelekinesisDuration = 200;
						_vars.syncPlayerVariables(entity);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A78\u00A7lTelekinesis" + " \u00A7r\u00A77") + "is now on cooldown for "
								+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemTelekinesisCool / 20.0) + " seconds"), false);
				}
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.SpaceGemGammaRayCool = 600;
				_vars.syncPlayerVariables(entity);
			}
			// The ray runs 30 blocks from the eyes through everything in its way: blocks are
			// destroyed and entities are burnt.
			for (int index0 = 1; index0 <= 30; index0++) {
				Vec3 _point = entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(index0));
				BlockPos _pos = BlockPos.containing(_point.x, _point.y, _point.z);
				// Unbreakable blocks such as bedrock report a negative destroy speed and stay.
				if (!world.isEmptyBlock(_pos) && world.getBlockState(_pos).getDestroySpeed(world, _pos) >= 0)
					world.destroyBlock(_pos, false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FLAME, _point.x, _point.y, _point.z, 3, 0.2, 0.2, 0.2, 0);
				for (Entity entityiterator : world.getEntitiesOfClass(LivingEntity.class, AABB.ofSize(_point, 1.5, 1.5, 1.5), e -> true)) {
					if (entityiterator != entity && !struck.contains(entityiterator) && !(entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null))
							&& !(entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString())) {
						struck.add(entityiterator);
						entityiterator.igniteForSeconds(8);
						entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.IN_FIRE), entity), 6);
					}
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A78\u00A7lGamma Ray" + " \u00A7r\u00A77") + "is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemGammaRayCool / 20.0) + " seconds"), false);
		}
	}
}
