package net.mcreator.blisssmpmod.procedures;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * A crouching swing at a block within reach places Cozy Campfire on it; any other swing starts
 * Scorching Burst around the holder. Each needs its own cooldown to have run out.
 */
public class FireGemSwingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos clicked = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.getBlockPos();
		if (entity.isShiftKeyDown() && !world.isEmptyBlock(clicked)) {
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool < 1) {
				world.setBlock(BlockPos.containing(clicked.getX(), clicked.getY() + 1, clicked.getZ()), Blocks.CAMPFIRE.defaultBlockState(), 3);
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					// The camp is the campfire block's centre; the tick heals and burns around it
					// for 400 ticks (20 seconds), then removes the campfire.
					_vars.CozyCampX = clicked.getX() + 0.5;
					_vars.CozyCampY = clicked.getY() + 1;
					_vars.CozyCampZ = clicked.getZ() + 0.5;
					_vars.CozyCampDuration = 400;
					_vars.FireCozyCampfireCool = 400;
					_vars.syncPlayerVariables(entity);
				}
				FireGemParticleProcedure.execute(world, clicked.getX() + 0.5, clicked.getY() + 1, clicked.getZ() + 0.5, entity);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lCozy Campfire \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireCozyCampfireCool / 20) + " seconds")),
							false);
			}
		} else if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemScorchingBurstCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// The tick burns enemies while the counter is at 1000 or above: 100 ticks here.
				_vars.FireGemScorchingBurstCool = 1100;
				_vars.syncPlayerVariables(entity);
			}
			// The tick's box reaches radius/2 each side, so 10 gives the radius of 5 of the tooltip.
			entity.getPersistentData().putDouble("scorchBurstX", x);
			entity.getPersistentData().putDouble("scorchBurstY", y);
			entity.getPersistentData().putDouble("scorchBurstZ", z);
			entity.getPersistentData().putDouble("scorchBurstRadius", 10);
			FireGemParticleProcedure.execute(world, x, y, z, entity);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7c\u00A7lScorching Burst \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).FireGemScorchingBurstCool / 20) + " seconds")),
						false);
		}
	}
}
