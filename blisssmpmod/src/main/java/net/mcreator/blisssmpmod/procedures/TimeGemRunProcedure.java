/*
 * Keeps a per-player counter, TimeGemRun, that grows by one each server tick while
 * AttackedDragonState is still counting down and the player meets the conditions noted below.
 * Otherwise it resets the counter to 0. Both values live in the BlissModVariables player data and
 * are resynced after every change. The NeoForge event bus calls onPlayerTick after each player
 * tick, and other code can call the public execute directly without an event.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TimeGemRunProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Passes a null event, which the private body never reads.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// All work is server-side, so client ticks leave the data untouched.
		if (!world.isClientSide()) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).AttackedDragonState > 0) {
				{
					// Because the decrement comes before the check, a state of 3 gives three
					// counting ticks (3 to 2, 2 to 1, 1 to 0) with TimeGemRun reaching 3, and the
					// fourth tick resets it.
					double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).AttackedDragonState - 1;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).AttackedDragonState = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
				// Counts up only with no armor worn and without holding all three buckets plus strength and speed at once
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
						&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
						&& (entity instanceof LivingEntity _livEnt9 ? _livEnt9.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
						&& (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()
						&& !(entity instanceof Player _plrHasItem21 && _plrHasItem21.getInventory().contains(new ItemStack(Items.WATER_BUCKET))
								&& _plrHasItem21.getInventory().contains(new ItemStack(Items.LAVA_BUCKET))
								&& _plrHasItem21.getInventory().contains(new ItemStack(Items.POWDER_SNOW_BUCKET))
								&& _plrHasItem21.hasEffect(MobEffects.DAMAGE_BOOST) && _plrHasItem21.hasEffect(MobEffects.MOVEMENT_SPEED))) {
					{
						double _setval = (entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemRun + 1;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemRun = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				} else {
					{
						double _setval = 0;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemRun = _setval;
						entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
					}
				}
			} else {
				{
					double _setval = 0;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemRun = _setval;
					entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
				}
			}
		}
	}
}
