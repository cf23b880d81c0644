// Stand-in for Minecraft 1.20.6 + NeoForge 20.6: an item lying in the world. Each tick the item's
// onEntityItemUpdate runs first; unless it returns true the stack falls onto the block below. Damage wears
// its 5 health down, and at 0 the item is gone.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private float health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = stack;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		health -= amount;
		if (health <= 0)
			discard();
		return true;
	}

	@Override
	public void tick() {
		super.tick();
		if (item.isEmpty()) {
			discard();
			return;
		}
		if (item.onEntityItemUpdate(this) || isRemoved())
			return;
		Vec3 m = getDeltaMovement();
		if (!isNoGravity())
			m = new Vec3(m.x, m.y - 0.04, m.z);
		move(m);
		double drag = onGround() ? 0.5 : 0.98;
		setDeltaMovement(m.x * drag, onGround() ? 0 : m.y * 0.98, m.z * drag);
	}
}
