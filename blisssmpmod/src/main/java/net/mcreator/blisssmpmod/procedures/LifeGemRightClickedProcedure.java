package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts Heart Drainer when its cooldown has run out.
 */
public class LifeGemRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 15600 ticks in total. The tick procedure drains while the counter is at 14400 or
				// above, which is the 1200 ticks (1 minute) the tooltip gives.
				_vars.LifeGemHeartDrainerCool = 15600;
				_vars.syncPlayerVariables(entity);
			}
			LifeGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7d\u00A7lHeart Drainer \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).LifeGemHeartDrainerCool / 20) + " seconds"), false);
		}
	}
}
