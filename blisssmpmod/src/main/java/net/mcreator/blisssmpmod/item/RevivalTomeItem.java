/*
 * The revival tome forwards right-clicks and swings to its two procedures and returns the parent's
 * results unchanged, so the procedures decide what the tome does.
 */
package net.mcreator.blisssmpmod.item;

import net.mcreator.blisssmpmod.procedures.RevivalTomeEntitySwingsItemProcedure;
import net.mcreator.blisssmpmod.procedures.RevivalTomeRightClickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RevivalTomeItem extends Item {
	public RevivalTomeItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// ar.getObject() is the held stack from the parent's pass result, so the procedure
		// receives the tome being used, together with the user's position.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		RevivalTomeRightClickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// The swing procedure gets only the level and the swinging entity, with no position or
		// stack.
		RevivalTomeEntitySwingsItemProcedure.execute(entity.level(), entity);
		return retval;
	}
}
