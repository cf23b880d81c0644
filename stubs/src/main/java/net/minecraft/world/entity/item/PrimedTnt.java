// Stand-in for Minecraft 1.20.6: lit TNT. It blows up (power 4, breaking blocks) when its 80-tick fuse runs out.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private int fuse = 80;

	public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (--fuse <= 0 && !isRemoved()) {
			discard();
			level().explode(this, getX(), getY(), getZ(), 4, false, Level.ExplosionInteraction.TNT);
		}
	}
}
