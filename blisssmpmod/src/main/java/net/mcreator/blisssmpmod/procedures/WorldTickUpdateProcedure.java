/*
 * Runs after each level tick to drive two server-side timers kept on BlissModVariables. The first
 * is a world counter, advanced only when the server is not singleplayer. It announces an upcoming
 * warden, then, on reaching its cap, summons a tagged, persistent warden at a random spot within
 * 80 blocks of the origin on each horizontal axis. The second is a static countdown that runs on
 * the overworld only. It keeps world-wide PVP off until it expires, then announces that PVP is
 * enabled.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class WorldTickUpdateProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		// The event fires for each ticking level, so the body filters by side and dimension
		// itself.
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * The warden countdown runs only on a server that is not singleplayer. The PVP timer below
	 * runs on the overworld's server tick alone, so it counts once a tick.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		double X = 0;
		double Z = 0;
		X = 0;
		Z = 0;
		if (!world.isClientSide() && world.getServer() != null) {
			if (!ServerLifecycleHooks.getCurrentServer().isSingleplayer()) {
				// The warning comes 2500 increments before the spawn at 25920000. WardenMSG1 stops
				// it from being sent twice.
				if (BlissModVariables.WorldVariables.get(world).NetheriteWardenSpawning == 25917500 && !BlissModVariables.WorldVariables.get(world).WardenMSG1) {
					BlissModVariables.WorldVariables.get(world).WardenMSG1 = true;
					BlissModVariables.WorldVariables.get(world).syncData(world);
					if (!world.isClientSide() && world.getServer() != null)
						world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("The warden will soon spawn!")), false);
				}
				// Once the counter reaches 25920000 it stops rising, so the spawn block below is
				// reached only on the tick that makes the final increment.
				if (BlissModVariables.WorldVariables.get(world).NetheriteWardenSpawning < 25920000) {
					BlissModVariables.WorldVariables.get(world).NetheriteWardenSpawning = (BlissModVariables.WorldVariables.get(world).NetheriteWardenSpawning + 1);
					BlissModVariables.WorldVariables.get(world).syncData(world);
					// A fresh X and Z in [-80, 80) are rolled every tick, but they are only used
					// on the spawn tick.
					X = (0 + (Mth.nextDouble(RandomSource.create(), -80, 80)));
					Z = (0 + (Mth.nextDouble(RandomSource.create(), -80, 80)));
					if (BlissModVariables.WorldVariables.get(world).NetheriteWardenSpawning == 25920000 && !BlissModVariables.WorldVariables.get(world).WardenMSG2) {
						BlissModVariables.WorldVariables.get(world).WardenMSG2 = true;
						BlissModVariables.WorldVariables.get(world).syncData(world);
						if (world instanceof ServerLevel _level) {
							// The warden is created at y 200 in that column. It is tagged
							// netheriteWarden in its persistent data and marked
							// persistence-required, so it does not despawn.
							Entity entityToSpawn = EntityType.WARDEN.create(_level, null, BlockPos.containing(X, 200, Z), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								entityToSpawn.getPersistentData().putBoolean("netheriteWarden", true);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.setPersistenceRequired();
								_level.addFreshEntity(entityToSpawn);
							}
						}
						// The y in the message is the MOTION_BLOCKING_NO_LEAVES heightmap value at
						// that column, not the spawn height of 200.
						if (!world.isClientSide() && world.getServer() != null)
							world.getServer().getPlayerList()
									.broadcastSystemMessage(
											Component.literal(("The warden has spawned! (x: " + Math.round(X) + " y: " + Math.round(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) X, (int) Z))
													+ " z: " + Math.round(Z) + ")")),
											false);
					}
				}
			}
		}
		if (!(world instanceof ServerLevel _serverLevel && _serverLevel.dimension() == Level.OVERWORLD))
			return;
		// Example with a duration of 2: the next tick leaves 1 and keeps PVP off. The tick after
		// reaches 0, keeps PVP off and broadcasts the message. Only the following tick sets
		// WorldWidePVP back to true.
		if (BlissModVariables.WorldWidePVPNoDuration > 0) {
			BlissModVariables.WorldWidePVPNoDuration = (BlissModVariables.WorldWidePVPNoDuration - 1);
			BlissModVariables.WorldWidePVP = false;
			if (BlissModVariables.WorldWidePVPNoDuration < 1) {
				if (!world.isClientSide() && world.getServer() != null)
					world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("PVP has been enabled!")), false);
			}
		} else {
			// With no countdown running, this writes true on every overworld tick. Any direct
			// write of false is therefore undone on the next tick unless a duration is also set.
			BlissModVariables.WorldWidePVP = true;
		}
	}
}
