/*
 * An arrow-like projectile that yields no item when picked up and hands its effects to two
 * procedures: one runs every tick while it exists, the other when it hits an entity, after the
 * normal arrow hit.
 */
package net.mcreator.blisssmpmod.entity;

import net.mcreator.blisssmpmod.procedures.AstradaggerProjectileHitsLivingEntityProcedure;
import net.mcreator.blisssmpmod.procedures.AstradaggerWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class AstradaggerEntity extends AbstractArrow {
	public AstradaggerEntity(EntityType<? extends AstradaggerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		AstradaggerProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity());
	}

	@Override
	public void tick() {
		super.tick();
		AstradaggerWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		// The tick procedure has already run for the landing tick, so it fires once more before a
		// dagger lodged in a block is removed.
		if (this.inGround)
			this.discard();
	}
}
