package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ImmortaliumInventoryTickProcedure {
	/**
	 * Each call takes the Immortality Field and Life Mine counters down by one and, while the field
	 * is active, keeps immortalityG up on the players it covers. Only players whose GemType is 15
	 * are affected.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 15) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ImmortaliumImmFieldCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A72\u00A7lImmortality Field \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldActive > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ImmortaliumImmFieldActive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumImmFieldActive - 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					// The field covers a 4-block reach each way. The holder and the players named in
					// its TrustedPlayers get 20 ticks of immortalityG, renewed on every call; the
					// player tick counts it down once they leave the field or the field ends.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player
								&& (entityiterator == entity || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TrustedPlayers.contains(entityiterator.getDisplayName().getString()))) {
							entityiterator.getPersistentData().putDouble("immortalityG", 20);
						}
					}
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ImmortaliumLifeMineCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A72\u00A7lLife-up & down! Mine! \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineActive > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.ImmortaliumLifeMineActive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).ImmortaliumLifeMineActive - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
