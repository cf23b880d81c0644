/*
 * Plays the effects where a magmatic rock projectile hits a block: lava particles, an extinguish
 * sound, and level event 2001 carrying MAGMATIC_ROCK's state id. Each step checks the level type
 * itself, so the method runs on either side.
 */
package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.init.BlissModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class MagmaticRocksProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// Mth.nextInt is inclusive at both ends, giving 6 to 17 particles with zero spread and
			// speed 0.8.
			_level.sendParticles(ParticleTypes.LAVA, x, y, z, Math.round(Mth.nextInt(RandomSource.create(), 6, 17)), 0, 0, 0, 0.8);
		}
		if (world instanceof Level _level) {
			// With a null player the server sound excludes no one, while the client branch plays
			// it only locally.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 0.76f, 2f);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.lava.extinguish")), SoundSource.NEUTRAL, 0.76f, 2f, false);
			}
		}
		world.levelEvent(2001, BlockPos.containing(x, y, z), Block.getId(BlissModBlocks.MAGMATIC_ROCK.get().defaultBlockState()));
	}
}
