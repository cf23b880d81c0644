package net.mcreator.blisssmpmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

// Skeleton: written by the entities issue.
public class FireballEntity extends AbstractArrow {
	public FireballEntity(EntityType<? extends FireballEntity> type, Level world) {
		super(type, world);
	}
}
