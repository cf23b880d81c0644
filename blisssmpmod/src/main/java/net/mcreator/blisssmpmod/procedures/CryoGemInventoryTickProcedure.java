/*
 * For an entity whose GemType is 16, clears its frozen ticks and counts down the cryo gem timers
 * kept in its player variables. Each timer above zero drops by one per call and is then synced.
 * When a timer falls below one, the player gets a chat notice; when the recovery duration ends,
 * that entity's nearby ice cubes are removed instead. Every timer is measured in calls to this
 * method, not in seconds.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CryoGemInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double thunderX = 0;
		double thunderZ = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slotRound = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 16) {
			// Resetting frozen ticks on every call means the freeze counter can never build up
			// between calls.
			if (entity.getTicksFrozen() > 0) {
				entity.setTicksFrozen(0);
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// The value is read fresh from the entity, and syncPlayerVariables runs before
					// the value is read again by the check below.
					_vars.CryoGemCryoRecovCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool - (double) 1;
					_vars.syncPlayerVariables(entity);
				}
				// The notice fires on the call that takes the value from 1 to 0. At 0 the outer >
				// 0 check skips the whole block, so the notice is not repeated. A fractional start
				// such as 0.5 also ends here, at -0.5.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lCryogenic Recovery \u00A7r\u00A77is recharged!")), (false));
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemCryogenicFreezeCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown - (double) 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lCryogenic Freeze \u00A7r\u00A77is recharged!")), (false));
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemIceShardsCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown - (double) 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemIceShardsCooldown < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lIce Crystals \u00A7r\u00A77is recharged!")), (false));
				}
			}
			// The Galv-Stun cooldown counts down silently, with no recharge message.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemGalvStunCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemGalvStunCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemGalvStunCool - (double) 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			// This is a remaining-duration counter rather than a cooldown, so reaching zero ends
			// the state.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovActive > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.CryoGemCryoRecovActive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovActive - (double) 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryoRecovActive < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7b\u00A7lCryogenic Recovery \u00A7r\u00A77has ended")), (false));
					{
						final Vec3 _center = new Vec3(x, y, z);
						// A zero-size box at (x, y, z) inflated by 11 on every side covers a
						// 22-block cube. Sorting by squared distance only sets the loop order,
						// since every match is discarded anyway.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(11), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A cube is removed only if it is a CryoCubeEntity whose persistent
							// cryoNBTID double equals this entity's, so cubes carrying a different
							// ID stay.
							if (entityiterator instanceof CryoCubeEntity && (entityiterator.getPersistentData().getDouble("cryoNBTID") == (entity.getPersistentData().getDouble("cryoNBTID")))) {
								if (!entityiterator.level().isClientSide()) {
									entityiterator.discard();
								}
							}
						}
					}
				}
			}
		}
	}
}
