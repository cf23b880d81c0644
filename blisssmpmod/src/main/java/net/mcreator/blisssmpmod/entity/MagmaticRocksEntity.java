/*
 * A projectile with no pickup item whose only custom effect is a procedure run when it hits a
 * block; hitting an entity does only the vanilla arrow handling.
 */
package net.mcreator.blisssmpmod.entity;

import net.mcreator.blisssmpmod.procedures.MagmaticRocksProjectileHitsBlockProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class MagmaticRocksEntity extends AbstractArrow {
	public MagmaticRocksEntity(EntityType<? extends MagmaticRocksEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitBlock(BlockHitResult blockHitResult) {
		super.onHitBlock(blockHitResult);
		// Passes the struck block's integer coordinates, after the vanilla block-hit handling.
		MagmaticRocksProjectileHitsBlockProcedure.execute(this.level(), blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ());
	}

	@Override
	public void tick() {
		super.tick();
		// Removed once lodged rather than staying stuck.
		if (this.inGround)
			this.discard();
	}
}
