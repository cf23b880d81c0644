/*
 * Applies the held-gem passive effects and counts down three cooldowns for an entity whose GemType
 * is 9, all stored in its BlissModVariables player data. Each call first reapplies short effects
 * while POWER_GEM is in either hand, with a stronger set above tier 1. It then lowers each
 * positive cooldown by one and resyncs the player data. Two of the cooldowns send a recharge chat
 * message on the call that brings them below 1. Nothing happens for any other GemType.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModMobEffects;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TimeGemInventoryTickProcedure {
	public static void execute(Entity entity) {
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
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType  == 9) {
			// Either hand counts, and the comparison is by Item only, so stack size and components
			// are ignored.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.getOffhandItem().getItem() == new ItemStack(BlissModItems.POWER_GEM.get()).getItem())
					|| (entity instanceof LivingEntity _livEnt4 && _livEnt4.getMainHandItem().getItem() == new ItemStack(BlissModItems.POWER_GEM.get()).getItem())) {
				// Tiers above 1 get the stronger set. Amplifiers are zero-based, so amplifier 3 on
				// speed shows as level IV and 4 on weakness as V. Each effect lasts only 10 ticks,
				// so it fades shortly after calls stop, for example once the gem leaves the hand.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 10, 4, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BlissModMobEffects.DAMAGED, 10, 0, false, false));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 10, 0, false, false));
				}
			}
			// This cooldown counts down by one per call with no message, and once it is at 0 or
			// below it is left alone.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCool > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemChronicReboundCool - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemChronicReboundCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemSayCheeseCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				// The check comes after the decrement so the message is sent only once: a cooldown
				// of 1 drops to 0 and announces, and on the next call 0 fails the outer test.
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A73\u00A7lSaayyy Cheese! \u00A7r\u00A77is recharged!")), false);
				}
			}
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool > 0) {
				{
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemSlowDownCool = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool < 1) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A73\u00A7lSlow Down \u00A7r\u00A77is recharged!")), false);
				}
			}
		}
	}
}
