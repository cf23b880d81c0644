package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AstradaggerProjectileHitsLivingEntityProcedure {
	/**
	 * entity is the entity that was hit. Each hit disables its gem for 60 more ticks (3 seconds),
	 * added to what is left.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
			_vars.GemDisable = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemDisable + 60;
			_vars.syncPlayerVariables(entity);
		}
	}
}
