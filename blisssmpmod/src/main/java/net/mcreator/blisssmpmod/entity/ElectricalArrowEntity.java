/*
 * An arrow-like projectile, giving no item on pickup, whose effects come from a hit procedure and
 * a per-tick procedure; it is removed as soon as it sticks in a block.
 */
package net.mcreator.blisssmpmod.entity;

import net.mcreator.blisssmpmod.procedures.ElectricalArrowProjectileHitsLivingEntityProcedure;
import net.mcreator.blisssmpmod.procedures.ElectricalArrowWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ElectricalArrowEntity extends AbstractArrow {
	public ElectricalArrowEntity(EntityType<? extends ElectricalArrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Runs after the normal arrow hit and receives both the struck entity and this arrow.
		ElectricalArrowProjectileHitsLivingEntityProcedure.execute(entityHitResult.getEntity(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// Only level and position are passed, not the arrow itself.
		ElectricalArrowWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
		if (this.inGround)
			this.discard();
	}
}
