/*
 * Handles a right-click with the fire gem as a two-step toggle kept in the player's synced
 * variables. When the cooldown has run out, a first click sets the charge cap and raises the
 * charging flag. A second click, while that flag is up, turns the charge into stored explosion
 * power, starts the cooldown, fires one fireball along the look direction and tells the player the
 * wait.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.FireballEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Starts fireball charging for the holder; the charge itself builds elsewhere from the flags set
 * here.
 * A tap while charging launches the fireball.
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
		// The fireball's explosion (read by its hit procedures) and its speed grow with the charge.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemChargingFireball) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Power is the charge divided by ten and kept for the hit and flight procedures to
				// read, so a charge of 40 gives power 4.
				_vars.FireballChargePowerAcc = _vars.FireballCharge / 10;
				// Cooldown is in ticks: 200 ticks is the 10 seconds shown in the message below.
				_vars.FireGemFireballCool = 200;
				// Clearing the flag before spawning means the next click counts as a new start
				// rather than another launch.
				_vars.FireGemChargingFireball = false;
				_vars.syncPlayerVariables(entity);
			}
			if (entity.level() instanceof ServerLevel projectileLevel) {
				AbstractArrow _entityToSpawn = new FireballEntity((EntityType<? extends FireballEntity>) BlissModEntities.FIREBALL.get(), projectileLevel);
				_entityToSpawn.setOwner(entity);
				_entityToSpawn.setSilent(true);
				// Spawns at the player's x and z, just below eye height.
				_entityToSpawn.setPos(entity.getX(), entity.getEyePosition(1f).y - 0.1, entity.getZ());
				// Speed is 1 plus charge/20, so a charge of 40 gives speed 3; zero inaccuracy
				// keeps the shot exactly on the look vector.
				_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, (float) (1 + entity.getData(BlissModVariables.PLAYER_VARIABLES).FireballCharge / 20), 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lFireball \u00A7r\u00A77is now on cooldown for " + Math.round(entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemFireballCool / 20) + " seconds")), false);
			// The launch click ends here, so it never reaches the start-charge branch below in the
			// same call.
			return;
		}
		// Clicks made while the cooldown is still 1 or more do nothing.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES).FireGemFireballCool < 1)) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// If the charge stops at this cap, the strongest launch has power 40/10 = 4 and
				// speed 1 + 40/20 = 3.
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
