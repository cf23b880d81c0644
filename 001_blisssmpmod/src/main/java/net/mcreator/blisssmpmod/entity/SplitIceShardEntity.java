package net.mcreator.blisssmpmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

// Skeleton: written by the entities issue.
public class SplitIceShardEntity extends AbstractArrow {
	public SplitIceShardEntity(EntityType<? extends SplitIceShardEntity> type, Level world) {
		super(type, world);
	}
}
