/*
 * Each call lowers both cooldowns by one and syncs after each change. A recharged message is sent
 * on the call where a counter drops from 1 to 0. A counter already at 0 fails its > 0 guard, so
 * the message appears only once.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Runs only for GemType 11: counts down the Red Cross and Displacement Discharge cooldowns and,
 * while Diffuse is on, diffuses lit TNT nearby.
 */
public class EruptionGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double range = 0;
		// Gems of any other type skip everything here: no countdown and no Diffuse.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 11) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// The value is read back from the same attachment after the write. So a
					// counter of 1 becomes 0 and passes the < 1 check on this same call, and 600
					// needs 600 calls to recharge.
					_vars.EruptionGemRedCrossCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemRedCrossCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A74\u00A7lRed Cross \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.EruptionGemDisplacementDischargeCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDisplacementDischargeCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A74\u00A7lDisplacement Discharge \u00A7r\u00A77is recharged!")), false);
				}
			}
			// Diffuse removes lit TNT within 22 blocks above tier 1, within 12 otherwise.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).EruptionGemDiffuse) {
				range = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1 ? 22 : 12;
				// A zero-size box at the holder inflated by range is a cube, not a sphere. For
				// tier 2 and up it is 44 blocks on a side, and every PrimedTnt inside it is taken.
				for (PrimedTnt entityiterator : world.getEntitiesOfClass(PrimedTnt.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).inflate(range), e -> true)) {
					// Ten smoke particles mark each TNT as it is removed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SMOKE, entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), 10, 0.2, 0.2, 0.2, 0);
					// Removal runs only on the server side; on the client the TNT is left in
					// place.
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		}
	}
}
