/*
 * Drives the revival tome's two-step use. Right-clicking while not yet active only sets
 * RevivalState and prompts for a name. Right-clicking while RevivalActive is set searches the
 * online players for the name in the world's RevivalNameSelect. If the player is found and open
 * sky is above, it uses up one tome and stores the revive position and the Reviving flag in world
 * variables. It then starts the ring effect and ParticleReviverPickerProcedure.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.ArrayList;

import net.mcreator.blisssmpmod.configuration.BlissConfigConfiguration;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class RevivalTomeRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean playerFind = false;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double type = 0;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).RevivalActive == true) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// Cleared before any check, so a blocked sky or a missing player still ends the
				// active state and the process must be started again.
				_vars.RevivalActive = false;
				_vars.syncPlayerVariables(entity);
			}
			// The match is on exact display-name text. With no players online the flag stays
			// false.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (BlissModVariables.WorldVariables.get(world).RevivalNameSelect.equals(entityiterator.getDisplayName().getString())) {
					playerFind = true;
					break;
				} else {
					playerFind = false;
				}
			}
			if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
				if (playerFind) {
					{
						final ItemStack _stktoremove = itemstack;
						_stktoremove.shrink(1);
					}
					BlissModVariables.WorldVariables.get(world).ReviveX = x;
					BlissModVariables.WorldVariables.get(world).syncData(world);
					// The height is taken at the casted column. The (int) cast truncates toward
					// zero, so x = -3.7 samples column -3 rather than -4.
					BlissModVariables.WorldVariables.get(world).ReviveY = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x), (int) (z));
					BlissModVariables.WorldVariables.get(world).syncData(world);
					BlissModVariables.WorldVariables.get(world).ReviveZ = z;
					BlissModVariables.WorldVariables.get(world).syncData(world);
					BlissModVariables.WorldVariables.get(world).Reviving = true;
					BlissModVariables.WorldVariables.get(world).syncData(world);
					RevivalEffectProcedure.execute(world, x, y, z);
					ParticleReviverPickerProcedure.execute(world, x, y, z, entity);
				} else if ((Boolean) BlissConfigConfiguration.NO_PLAYER_CONSUME.get()) {
					{
						final ItemStack _stktoremove = itemstack;
						_stktoremove.shrink(1);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("The player could not be found, they are either inactive or in a different dimension")), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("This must be done where there are no blocks obstructing above")), false);
			}
		} else {
			// If RevivalState is already true, nothing happens, so the prompts are not repeated.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).RevivalState == false) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalState = true;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Type the name of the person you want to revive")), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A74If that person isn't active or the name you typed was mispelled, there will be no turning back")), false);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("If you wish to redo or cancel, swing this item")), false);
			}
		}
	}
}
