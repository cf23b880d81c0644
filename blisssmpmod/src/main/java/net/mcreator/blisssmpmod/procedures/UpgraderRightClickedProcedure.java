/*
 * Spends one upgrader item to raise the entity's GemTier by 1, up to a cap chosen by GemType: 3
 * for GemType 10, and 2 for GemType below 9, equal to 9, or 11 and above. A successful upgrade
 * writes and syncs the PLAYER_VARIABLES attachment and sends particles on a server level. It then
 * shrinks the stack by one unless the player has instabuild. At the cap nothing happens and the
 * item is kept.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModParticleTypes;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class UpgraderRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Below 9, 9 and 10 form one else-if chain. The 11-and-above test after it cannot overlap
		// them, so one use upgrades at most once.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType < 9) {
			// Example: tier 1 becomes 2. A second use sees 2, which is not below 2, so there is no
			// upgrade and no item is spent.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier < 2) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemTier = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier + 1;
					_vars.syncPlayerVariables(entity);
				}
				// Particles are sent only through a ServerLevel: 33 of them, offset 2 on each
				// axis, speed 0. Only the particle type differs between branches.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, x, y, z, 33, 2, 2, 2, 0);
				// Creative players with instabuild keep the item; a non-player entity still has
				// its stack shrunk.
				if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
					itemstack.shrink(1);
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 9) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier < 2) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemTier = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier + 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 33, 2, 2, 2, 0);
				if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
					itemstack.shrink(1);
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10) {
			// GemType 10 allows one tier more, so 2 becomes 3 and further uses stop at 3.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier < 3) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemTier = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier + 1.0;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 33, 2, 2, 2, 0);
				if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
					itemstack.shrink(1);
			}
		}
		// GemType 11 and above uses the same cap of 2 and the same particle as GemType 10.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType >= 11) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier < 2) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.GemTier = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier + 1;
					_vars.syncPlayerVariables(entity);
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (BlissModParticleTypes.PUFF_CLOUD.get()), x, y, z, 33, 2, 2, 2, 0);
				if (!(entity instanceof Player _plr && _plr.getAbilities().instabuild))
					itemstack.shrink(1);
			}
		}
	}
}
