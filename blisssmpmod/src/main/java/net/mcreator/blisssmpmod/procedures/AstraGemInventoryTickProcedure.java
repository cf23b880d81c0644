/*
 * Per-tick logic for an entity whose stored GemType is 7, reading and writing the shared player
 * variables attachment and syncing after every write. While the power gem is in either hand, it
 * renews resistance and invisibility for 40 ticks, so they last as long as the gem is held. It
 * counts down two ability cooldowns, announcing each one's recharge, and the AstraCooldown timer.
 * It also counts down the astral projection timer. The projection ends through
 * PowerGemEntitySwingsItemProcedure once the entity is more than 20 blocks from its saved Astral
 * coordinates or the timer drops below 1.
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

public class AstraGemInventoryTickProcedure {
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
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get()
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == BlissModItems.POWER_GEM.get())) {
				// GemTier above 1 gives amplifier 2 (Resistance III); otherwise amplifier 0
				// (Resistance I). Both effects are added only on the server, without ambient flag
				// or particles.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 2, (false), (false)));
				} else {
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
						_livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 0, (false), (false)));
				}
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
					_livingEntity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 40, 0, (false), (false)));
			}
			// Each counter only decrements while positive, one per call, and each write is synced
			// so the client sees the new value.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraCooldown > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstraCooldown = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraCooldown - 1;
					_vars.syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstraGemAstradaggerCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				// Checked right after the decrement, so a cooldown of 1 becomes 0 and the message
				// shows; at 0 the outer guard skips the block, so whole-number cooldowns announce
				// once.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstradaggerCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A75\u00A7lAstradagger \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstraGemAstralProjectionCool = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool - 1;
					_vars.syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstraGemAstralProjectionCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A75\u00A7lAstral Projection \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstralProjectionActive > 0) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstralProjectionActive = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstralProjectionActive - 1;
					_vars.syncPlayerVariables(entity);
				}
				// Compares the current position with the AstralX/Y/Z values saved in persistent
				// data; straying beyond 20 blocks ends the projection early and zeroes the timer.
				if (new Vec3((entity.getPersistentData().getDouble("AstralX")), (entity.getPersistentData().getDouble("AstralY")), (entity.getPersistentData().getDouble("AstralZ")))
						.distanceTo(new Vec3(entity.getX(), entity.getY(), entity.getZ())) > 20) {
					PowerGemEntitySwingsItemProcedure.execute(world, x, y, z, entity);
					{
						BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
						_vars.AstralProjectionActive = (double) 0;
						_vars.syncPlayerVariables(entity);
					}
				} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AstralProjectionActive < 1) {
					PowerGemEntitySwingsItemProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
