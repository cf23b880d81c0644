// Stand-in for Minecraft 1.20.6: an arrow-like projectile. Each tick it moves by its velocity (gravity unless
// no-gravity); the first living entity it crosses (not its owner) gets onHitEntity, else a solid block onHitBlock.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;
	private int knockback;
	protected boolean inGround;
	private ItemStack pickupItem = ItemStack.EMPTY;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, ItemStack pickupItem) {
		this(type, level);
		this.pickupItem = pickupItem.copy();
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround || isRemoved())
			return;
		Vec3 from = position(), to = from.add(getDeltaMovement());
		BlockHitResult block = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		Vec3 end = block.getType() == HitResult.Type.MISS ? to : block.getLocation();
		LivingEntity hit = level().getEntitiesOfClass(LivingEntity.class, new AABB(from, end).inflate(1), e -> e != getOwner() && e.isAlive() && e.getBoundingBox().inflate(0.3).crosses(from, end))
				.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(from))).orElse(null);
		if (hit != null) {
			setPos(hit.getX(), Math.max(hit.getY(), Math.min(end.y, hit.getY() + hit.getBbHeight())), hit.getZ());
			onHitEntity(new EntityHitResult(hit));
		} else if (block.getType() != HitResult.Type.MISS) {
			setPos(end.x, end.y, end.z);
			onHitBlock(block);
		} else {
			setPos(to.x, to.y, to.z);
			Vec3 m = getDeltaMovement().scale(0.99);
			setDeltaMovement(isNoGravity() ? m : m.add(0, -0.05, 0));
		}
	}

	/** A burning arrow sets the entity on fire for 5 seconds; it hurts it by speed times base damage, then the arrow is gone. */
	protected void onHitEntity(EntityHitResult result) {
		Entity owner = getOwner();
		if (isOnFire())
			result.getEntity().igniteForSeconds(5);
		result.getEntity().hurt(DamageSource.of(DamageTypes.ARROW, owner == null ? this : owner), (float) Math.ceil(getDeltaMovement().length() * baseDamage));
		discard();
	}

	/** Stops in the block. */
	protected void onHitBlock(BlockHitResult result) {
		inGround = true;
		setDeltaMovement(Vec3.ZERO);
	}

	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
