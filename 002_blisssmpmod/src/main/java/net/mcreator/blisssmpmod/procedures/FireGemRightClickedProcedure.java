package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Starts fireball charging for the holder; the charge itself builds elsewhere from the flags set
 * here.
 */
public class FireGemRightClickedProcedure {
	public  FireGemRightClickedProcedure() {}
    public static void execute(
        Entity entity
    ) {
		if (entity == null)
			return;
		double i = 0;
		double circleX = 0;
		double circleY = 0;
		double circleZ = 0;
		double particles = 0;
		double distance = 0;
		double raytraceDistance = 0;
		boolean entityFound = false;
		String entityName = "";
		// Charging starts only once the fireball cooldown is below 1.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemFireballCool < 1)) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Each field is written and synced separately, so clients see the cap before the
				// charging flag.
				_vars.FireGemFireballMaxCharge = (double) 40;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.FireGemChargingFireball = (boolean) (true);
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
