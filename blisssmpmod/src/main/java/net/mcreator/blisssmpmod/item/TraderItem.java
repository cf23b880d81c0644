/*
 * On right-click it passes the player and the held stack to the gem rechange procedure, and
 * returns the parent's pass result untouched.
 */
package net.mcreator.blisssmpmod.item;

import net.mcreator.blisssmpmod.procedures.GemRechangeProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TraderItem extends Item {
	public TraderItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The stack comes from the parent's result, which holds the item in the hand used.
		GemRechangeProcedure.execute(entity, ar.getObject());
		return ar;
	}
}
