package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// Skeleton: its body is written by the issue that owns this power.
public class EruptionGemSwingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}
}
