/*
 * A plain item with default properties. On every inventory tick it first runs the parent tick,
 * then passes the world, the holder's position, the holder and the stack to the gauntlet
 * procedure.
 */
package net.mcreator.blisssmpmod.item;

import net.mcreator.blisssmpmod.procedures.GauntletItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GauntletItem extends Item {
	public GauntletItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		GauntletItemInInventoryTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
