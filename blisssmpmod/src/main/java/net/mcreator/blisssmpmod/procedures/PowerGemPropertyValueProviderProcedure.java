package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;

/**
 * The holder's GemType picks the power gem's model; with no holder it is 0.
 */
public class PowerGemPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType;
	}
}
