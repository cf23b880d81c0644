package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

/**
 * Chad Strength counts the holder's critical hits while it runs. The 3rd doubles the base attack damage and the
 * 10th turns it into the original plus 1.3, which is what StrengthGemInventoryTickProcedure undoes at the end.
 */
@EventBusSubscriber
public class PlayerCriticalHitProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		if (event.isVanillaCritical()) {
			execute(event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity _livEnt) || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ChadStrengthDuration < 1)
			return;
		{
			BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
			_vars.StrengthGemCritHits = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemCritHits + 1;
			_vars.syncPlayerVariables(entity);
		}
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemCritHits == 3) {
			_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() * 2);
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).StrengthGemCritHits == 10) {
			_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(_livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() / 2 + 1.3);
		}
	}
}
