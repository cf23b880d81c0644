package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Astral Projection: the holder's body spot is stored in AstralX/Y/Z and the projection runs for
 * AstralProjectionActive ticks. The inventory tick counts it down and ends it through the swing
 * procedure when it runs out or when the holder goes beyond 20 blocks.
 */
public class AstraGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 1200 ticks of cooldown, the first 300 of them (15 seconds) projecting.
				_vars.AstraGemAstralProjectionCool = 1200;
				_vars.AstralProjectionActive = 300;
				_vars.syncPlayerVariables(entity);
			}
			entity.getPersistentData().putDouble("AstralX", entity.getX());
			entity.getPersistentData().putDouble("AstralY", entity.getY());
			entity.getPersistentData().putDouble("AstralZ", entity.getZ());
			// Stays set until the swing procedure has brought the holder back.
			entity.getPersistentData().putBoolean("AstralProjection", true);
			AstraGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A75\u00A7lAstral Projection \u00A7r\u00A77is now on cooldown for "
						+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool / 20.0) + " seconds")), false);
		}
	}
}
