/*
 * The power gem stacks to one and hands each of its hooks to a procedure. Right-click and swing
 * pass the world, the holder's position and the holder, and the inventory tick passes the stack as
 * well. Each override calls the parent first and returns the parent's result unchanged, so the
 * procedures add behaviour without changing the interaction outcome. The tooltip is built on the
 * client from the local player's stored gem data, not from data on the stack.
 */
package net.mcreator.blisssmpmod.item;

import java.util.List;

import net.mcreator.blisssmpmod.procedures.AstraGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.FireGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.FluxGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.LifeGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemEntitySwingsItemProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemItemInInventoryTickProcedure;
import net.mcreator.blisssmpmod.procedures.PowerGemRightclickedProcedure;
import net.mcreator.blisssmpmod.procedures.PuffGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.SpeedGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.StrengthGemTooltipProcedure;
import net.mcreator.blisssmpmod.procedures.WealthGemTooltipProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * One gem a player; its use, swing and inventory tick reach the gem dispatchers. Its tooltip shows
 * the texts of gem types 1 to 8; types 9 and up come from PowerGemTooltips2Procedure.
 */
public class PowerGemItem extends Item {
	public PowerGemItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// Reads the local client player, which is null when no world is loaded.
		// AstraGemTooltipProcedure returns early on a null entity.
		Entity entity = Minecraft.getInstance().player;
		// Every tooltip procedure is called for every stack, and each one decides for itself
		// whether to add lines. AstraGemTooltipProcedure, for one, adds lines only when GemType is
		// 7. The call order fixes the order of any lines added.
		PuffGemTooltipProcedure.execute(entity, itemstack, list);
		FireGemTooltipProcedure.execute(entity, itemstack, list);
		SpeedGemTooltipProcedure.execute(entity, itemstack, list);
		StrengthGemTooltipProcedure.execute(entity, itemstack, list);
		WealthGemTooltipProcedure.execute(entity, itemstack, list);
		LifeGemTooltipProcedure.execute(entity, itemstack, list);
		AstraGemTooltipProcedure.execute(entity, itemstack, list);
		FluxGemTooltipProcedure.execute(entity, itemstack, list);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The parent's result is a pass that holds the held stack, and it is returned as is after
		// the procedure runs.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		PowerGemRightclickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The swing procedure runs with the entity's own level, and the parent's flag decides
		// whether the swing goes ahead.
		boolean retval = super.onEntitySwing(itemstack, entity);
		PowerGemEntitySwingsItemProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		return retval;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs on every tick while the gem is in an inventory, on both client and server.
		PowerGemItemInInventoryTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
