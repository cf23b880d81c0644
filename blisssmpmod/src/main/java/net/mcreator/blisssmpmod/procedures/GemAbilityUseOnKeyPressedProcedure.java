/*
 * Runs when the gem ability key is pressed and starts at most one power, because the three
 * branches test different GemType values (10, 16, 12) against the same player variables. A branch
 * fires only when its cooldown is below 1. It then writes the new cooldown and any duration or
 * target into the player's variable attachment, syncing after each write, and tells the player how
 * long the cooldown lasts. Freeze also spawns one cube per nearby hostile mob and links each pair
 * through a shared cryoNBTID.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.blisssmpmod.entity.CryoCubeEntity;
import net.mcreator.blisssmpmod.init.BlissModEntities;
import net.mcreator.blisssmpmod.init.BlissModItems;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Starts the power that the gem ability key is bound to for the player's gem: Black Hole (Space,
 * tier 3 and up), Cryogenic Freeze (Cryo) and Heatwave Mode (Magma).
 */
public class GemAbilityUseOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double cryoID = 0;
		// The same gate as the right-click and swing dispatchers.
		if ((entity instanceof Player _player && _player.getInventory().contains(new ItemStack(BlissModItems.GAUNTLET.get()))) || entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDisabled
				|| entity.getData(BlissModVariables.PLAYER_VARIABLES).GemDestroyed) {
			// Carrying a gauntlet in any inventory slot, or having a disabled or destroyed gem,
			// leaves every cooldown untouched and starts nothing.
			return;
		}
		// Black Hole also needs GemTier 3 or higher, and a cooldown below 1 counts as ready.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 10 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 2
				&& (entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 2400 ticks is a 120-second cooldown.
				_vars.SpaceGemBlackHoleCool = 2400;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.BlackHoleDuration = 200;
				_vars.syncPlayerVariables(entity);
			}
			// The hole opens where the player looks, at most 10 blocks away.
			{
				// The ray stops at the first block outline and ignores fluids. With nothing in
				// reach, the hit result still gives the block position at the ray's end, so the
				// hole always gets coordinates.
				BlockPos _hole = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(10)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).getBlockPos();
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.SpaceGemBHX = _hole.getX();
				_vars.SpaceGemBHY = _hole.getY();
				_vars.SpaceGemBHZ = _hole.getZ();
				_vars.syncPlayerVariables(entity);
			}
			// This is shown only on the server. The cooldown is read back after the write, so 2400
			// / 20 gives 120 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A78\u00A7lBlack Hole \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).SpaceGemBlackHoleCool / 20) + " seconds")),
						false);
		}
		// Cryogenic Freeze has no tier check.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 16 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.CryoGemCryogenicFreezeCooldown = 1200;
				_vars.syncPlayerVariables(entity);
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// inflate(11) makes a 22-block cube around the given point. Every entity is
				// collected here, and the loop below does the filtering.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(11), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Each dangerous mob gets its own cube; the two share one cryoNBTID.
					if (entityiterator instanceof Monster && !(entityiterator instanceof CryoCubeEntity) && entityiterator.isAlive()) {
						// Each mob gets a fresh random value from 1 to 1,000,000, which ties it to
						// the cube spawned beside it.
						cryoID = Mth.nextDouble(RandomSource.create(), 1, 1000000);
						entityiterator.getPersistentData().putDouble("cryoNBTID", cryoID);
						// Outside a server level the mob still receives an ID, but no cube
						// appears.
						if (world instanceof ServerLevel _level) {
							// The cube is placed at the block that contains the mob's position.
							Entity entityToSpawn = BlissModEntities.CRYO_CUBE.get().create(_level, null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), MobSpawnType.MOB_SUMMONED, false,
									false);
							// If create returns null, nothing spawns and the mob's ID has no
							// matching cube.
							if (entityToSpawn != null) {
								entityToSpawn.getPersistentData().putDouble("cryoNBTID", cryoID);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					}
				}
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("\u00A7b\u00A7lCryogenic Freeze \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).CryoGemCryogenicFreezeCooldown / 20) + " seconds")),
						false);
		}
		// Heatwave Mode sets a 1200-tick cooldown, so the message reads 60 seconds.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12 && (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown < 1) {
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.MagmaGemHeatwaveModeCooldown = 1200;
				_vars.syncPlayerVariables(entity);
			}
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// "This effect lasts for 10 seconds"
				_vars.MagmaGemHeatwaveModeDuration = 200;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("\u00A7c\u00A7lHeatwave Mode \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeCooldown / 20) + " seconds")),
						false);
		}
	}
}
