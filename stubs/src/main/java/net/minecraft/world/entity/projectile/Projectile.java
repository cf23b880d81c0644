// Stand-in for Minecraft 1.20.6: a thrown or shot entity with an owner.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity getOwner() {
		return owner;
	}

	/** Sets the motion along (x, y, z) at the given speed, spread at random by the inaccuracy (in degrees). */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = Math.toRadians(inaccuracy);
		Vec3 d = new Vec3(x, y, z).normalize();
		setDeltaMovement(d.add((Math.random() - 0.5) * spread, (Math.random() - 0.5) * spread, (Math.random() - 0.5) * spread).normalize().scale(velocity));
		setYRot((float) Math.toDegrees(Math.atan2(x, z)));
	}

	/** Shoots along the given pitch and yaw (degrees), adding the shooter's own motion. */
	public void shootFromRotation(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
		shoot(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
		Vec3 m = shooter.getDeltaMovement();
		setDeltaMovement(getDeltaMovement().add(m.x, shooter.onGround() ? 0 : m.y, m.z));
	}
}
