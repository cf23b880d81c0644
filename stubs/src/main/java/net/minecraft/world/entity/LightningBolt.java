// Stand-in for Minecraft 1.20.6: a lightning strike: on its first tick it hurts (5) and ignites (8 s) the living
// entities within 3 blocks, then it goes away.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void tick() {
		super.tick();
		if (tickCount == 1)
			for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3), e -> true)) {
				e.hurt(DamageSource.of(DamageTypes.LIGHTNING_BOLT, null), 5);
				e.igniteForSeconds(8);
			}
		else if (tickCount > 2)
			discard();
	}
}
