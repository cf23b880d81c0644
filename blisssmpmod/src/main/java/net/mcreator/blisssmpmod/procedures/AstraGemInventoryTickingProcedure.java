/*
 * Applies a power-gem holder's passive effects each time it is called and counts down two ability
 * cooldowns. Resistance and invisibility last 20 ticks, so they are renewed for as long as calls
 * keep coming and lapse about a second after they stop. The cooldowns and the projection flag sit
 * in the synced player variables. AstraGemSwingProcedure is called when the stored astral point is
 * more than 20 blocks away, and also while projection is inactive.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class AstraGemInventoryTickingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, which never matches, so nothing
		// happens for it.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).getMainHandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).getOffhandItem() : ItemStack.EMPTY).getItem() == BlissModItems.POWER_GEM.get()) {
			// Tier 2 and up gets amplifier 1, Resistance II; lower tiers get Resistance I.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 0, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 20, 0, false, false));
			// Cooldowns count calls, not seconds: for example 3 becomes 2, 1 and then 0 on
			// successive calls.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// Each change is synced at once so the client sees the new value.
					_vars.AstraGemAstradaggerCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemAstradaggerCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// The branch needs a positive value before the decrement, so the message is sent
				// once, on the call that reaches 0, and only from the server.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool < 1 && entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A76\u00A7lAstradagger \u00A7r\u00A77is recharged!")), false);
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstraGemAstralProjectionCool = entity.getData(BlissModVariables.PLAYER_VARIABLES).AstraGemAstralProjectionCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool < 1 && entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A76\u00A7lAstral Projection \u00A7r\u00A77is recharged!")), false);
			}
			// Missing keys read as 0, so with no stored point the distance is measured from the
			// world origin.
			if (new Vec3(entity.getPersistentData().getDouble("AstralX"), entity.getPersistentData().getDouble("AstralY"), entity.getPersistentData().getDouble("AstralZ"))
					.distanceTo(new Vec3(entity.getX(), entity.getY(), entity.getZ())) > 20) {
				// The projection is also marked inactive after this call.
				AstraGemSwingProcedure.execute(world, x, y, z, entity);
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstralProjectionActive = 0;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstralProjectionActive < 1) {
				AstraGemSwingProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
