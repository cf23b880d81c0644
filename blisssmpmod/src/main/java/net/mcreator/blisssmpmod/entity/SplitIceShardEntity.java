package net.mcreator.blisssmpmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * An ice shard split off from another on a hit; it hits as one, but never splits again.
 */
public class SplitIceShardEntity extends IceShardEntity {
	public SplitIceShardEntity(EntityType<? extends SplitIceShardEntity> type, Level world) {
		super(type, world);
	}
}
