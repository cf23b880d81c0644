package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Soul Absorption: a kill by an Astra holder (GemType 7) absorbs a soul, and a player's soul counts twice. The
 * player tick caps the souls and the Z key spends them to heal.
 */
@EventBusSubscriber
public class EntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player && (sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
			{
				BlissModVariables.PlayerVariables _vars = sourceentity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.Astrasouls = (sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).Astrasouls + (entity instanceof Player ? 2 : 1);
				_vars.syncPlayerVariables(sourceentity);
			}
		}
	}
}
