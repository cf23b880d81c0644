/*
 * A projectile that gives no pickup item, runs one procedure when it hits an entity and disappears
 * once it sticks in a block.
 */
package net.mcreator.blisssmpmod.entity;

import net.mcreator.blisssmpmod.procedures.IceShardProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * SplitIceShardEntity extends this class, so both overrides here also apply to split shards.
 */
public class IceShardEntity extends AbstractArrow {
	public IceShardEntity(EntityType<? extends IceShardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void onHitEntity(EntityHitResult entityHitResult) {
		super.onHitEntity(entityHitResult);
		// Gets the shard's position, the struck entity, the owner and the shard.
		IceShardProjectileHitsLivingEntityProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), entityHitResult.getEntity(), this.getOwner(), this);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.inGround)
			this.discard();
	}
}
