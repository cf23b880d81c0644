/*
 * The item is checked on every update while it lies on the ground as an item entity. A dropped
 * stack of several kits runs the repair procedure once per update until the stack is gone, so
 * three kits give three runs over three updates. The procedure gets the world and the dropped
 * item's position, not the beacon's.
 */
package net.mcreator.blisssmpmod.item;

import net.mcreator.blisssmpmod.procedures.RepairingKitWorkProcedure;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * Dropped on top of a beacon, the kit is used up: one kit a repair.
 */
public class RepairKitItem extends Item {
	public RepairKitItem() {
		super(new Item.Properties());
	}

	@Override
	public boolean onEntityItemUpdate(ItemStack itemstack, ItemEntity itemEntity) {
		boolean retval = super.onEntityItemUpdate(itemstack, itemEntity);
		// Looks only at the block directly under the item entity's block position, so a kit beside
		// a beacon does nothing.
		if (itemEntity.level().getBlockState(itemEntity.blockPosition().below()).getBlock() == Blocks.BEACON) {
			RepairingKitWorkProcedure.execute(itemEntity.level(), itemEntity.getX(), itemEntity.getY(), itemEntity.getZ());
			itemstack.shrink(1);
		}
		return retval;
	}
}
