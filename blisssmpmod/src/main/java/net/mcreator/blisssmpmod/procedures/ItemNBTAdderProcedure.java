/*
 * Stamps an owner onto equipped items, checking one slot per player tick. Two counters in the
 * entity's persistent data drive a round-robin: itemToCheckForNUM picks armor (0), main hand (1)
 * or off hand (2), and aSlots walks the four armor slots, so a full pass takes six ticks. An item
 * with no owner gets the player's display name and UUID written into its custom data; one that
 * already has an owner keeps it. execute(Entity) runs the same single step for callers outside the
 * tick event.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.init.BlissModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ItemNBTAdderProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Stays empty unless the state matches a branch below, and an empty stack skips the
		// stamping step.
		ItemStack itemstack = ItemStack.EMPTY;
		double amount = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double slots = 0;
		double aSlots = 0;
		double itemToCheckForNUM = 0;
		// One item per tick: cycle through the armor slots, then main hand, then off hand
		if (entity.getPersistentData().getDouble("itemToCheckForNUM") == 0) {
			// aSlots indexes the armor slots from 0 to 3; the slot is read before the counter
			// moves, so this tick reads the value stored last tick.
			itemstack = entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) entity.getPersistentData().getDouble("aSlots"))) : ItemStack.EMPTY;
			// Trace: aSlots 0, 1 and 2 each step up by one; at 3 it wraps to 0 and the state moves
			// on to the main hand for the next tick.
			if (entity.getPersistentData().getDouble("aSlots") < 3) {
				entity.getPersistentData().putDouble("aSlots", (entity.getPersistentData().getDouble("aSlots") + 1));
			} else {
				entity.getPersistentData().putDouble("aSlots", 0);
				entity.getPersistentData().putDouble("itemToCheckForNUM", (entity.getPersistentData().getDouble("itemToCheckForNUM") + 1));
			}
		} else if (entity.getPersistentData().getDouble("itemToCheckForNUM") == 1) {
			itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			entity.getPersistentData().putDouble("itemToCheckForNUM", (entity.getPersistentData().getDouble("itemToCheckForNUM") + 1));
		} else if (entity.getPersistentData().getDouble("itemToCheckForNUM") == 2) {
			itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
			entity.getPersistentData().putDouble("itemToCheckForNUM", 0);
		}
		// Power gems and items tagged bliss:owning_blacklist are never claimed.
		if (!itemstack.isEmpty() && !(itemstack.getItem() == BlissModItems.POWER_GEM.get()) && !itemstack.is(ItemTags.create(new ResourceLocation("bliss:owning_blacklist")))) {
			// An absent itemOwner key reads as blank, so new items match here; a value of two
			// quote characters also counts as unowned.
			if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("itemOwner").equals("") || itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("itemOwner").equals(("\"\""))
					|| itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("itemOwner").isEmpty()) {
				String ownerTagName = "itemOwner";
				String ownerTagValue = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(ownerTagName, ownerTagValue));
				String ownerUuidTagName = "itemOwnerUUID";
				String ownerUuidTagValue = entity.getStringUUID();
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(ownerUuidTagName, ownerUuidTagValue));
			}
		}
	}
}
