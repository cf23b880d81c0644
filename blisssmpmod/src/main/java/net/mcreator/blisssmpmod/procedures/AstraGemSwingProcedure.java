/*
 * Ends an Astral Projection or throws an Astradagger, depending on the AstralProjection flag in
 * the holder's persistent data. When the flag is set, it clears the flag, zeroes
 * AstralProjectionActive and teleports the holder back to the stored AstralX/Y/Z. Otherwise, once
 * the dagger cooldown is over, it refills an empty volley to five and spends one throw. Using the
 * last throw starts a 600-tick cooldown. The projection and dagger state lives in the synced
 * player variables, which the inventory tick counts down.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.entity.AstradaggerEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * A swing during an Astral Projection ends it; the inventory tick also calls this when the
 * projection runs out. Any other swing throws an Astradagger.
 */
public class AstraGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as false, so a holder who has never projected always takes the
		// dagger branch.
		if (entity.getPersistentData().getBoolean("AstralProjection")) {
			entity.getPersistentData().putBoolean("AstralProjection", false);
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Zeroed together with the flag so that both records say the projection is over.
				_vars.AstralProjectionActive = 0;
				_vars.syncPlayerVariables(entity);
			}
			// The holder returns to the spot the projection started from.
			{
				Entity _ent = entity;
				// teleportTo moves the entity. For a server player, the connection teleport also
				// sends the new position to the client and keeps the current yaw and pitch.
				_ent.teleportTo((entity.getPersistentData().getDouble("AstralX")), (entity.getPersistentData().getDouble("AstralY")), (entity.getPersistentData().getDouble("AstralZ")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("AstralX")), (entity.getPersistentData().getDouble("AstralY")), (entity.getPersistentData().getDouble("AstralZ")),
							_ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A75\u00A7lAstral Projection \u00A7r\u00A77has ended")), false);
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool < 1) {
			// A volley holds 5 daggers. AstraGemAstradaggerThrows is what is left of it, and the
			// cooldown starts once it is spent.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerThrows < 1) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// Refilling happens only when the volley is empty, so the first swing after a
					// cooldown starts a fresh five.
					_vars.AstraGemAstradaggerThrows = 5;
					_vars.syncPlayerVariables(entity);
				}
				// The particles play once, at the start of each volley.
				AstraGemParticleProcedure.execute(world, x, y, z, entity);
			}
			// A dagger is spawned only on a server level. The throw count and cooldown below
			// change on either side.
			if (world instanceof ServerLevel projectileLevel) {
				Projectile _entityToSpawn = new Object() {
					public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
						// The anonymous object only wraps the dagger's setup. It receives the
						// shooter, damage 3 and knockback 0, and sets the dagger silent.
						AbstractArrow entityToSpawn = new AstradaggerEntity((EntityType<? extends AstradaggerEntity>) BlissModEntities.ASTRADAGGER.get(), level);
						entityToSpawn.setOwner(shooter);
						entityToSpawn.setBaseDamage(damage);
						entityToSpawn.setKnockback(knockback);
						entityToSpawn.setSilent(true);
						return entityToSpawn;
					}
				}.getArrow(projectileLevel, entity, 3, 0);
				// The dagger starts 0.1 below the eye position and is shot along the look vector
				// at speed 2 with zero inaccuracy.
				_entityToSpawn.setPos(entity.getEyePosition(1f).x, entity.getEyePosition(1f).y - 0.1, entity.getEyePosition(1f).z);
				_entityToSpawn.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 2f, 0);
				projectileLevel.addFreshEntity(_entityToSpawn);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// From a fresh volley of 5, this swing leaves 4, and four more swings bring it to
				// 0.
				_vars.AstraGemAstradaggerThrows = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerThrows - 1;
				_vars.syncPlayerVariables(entity);
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerThrows < 1) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// 600 ticks, which the message rounds to 600 / 20.0 = 30 seconds.
					_vars.AstraGemAstradaggerCool = 600;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A75\u00A7lAstradagger \u00A7r\u00A77is now on cooldown for "
							+ Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool / 20.0) + " seconds")), false);
			}
		}
	}
}
