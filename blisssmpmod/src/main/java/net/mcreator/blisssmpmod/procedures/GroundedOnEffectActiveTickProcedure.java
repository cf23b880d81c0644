package net.mcreator.blisssmpmod.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Runs every tick so that each tick cancels any movement.
 */
public class GroundedOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.setNoGravity(true);
		entity.setDeltaMovement(new Vec3(0, 0, 0));
		// The spot of the first tick is stored once and then used as the teleport target, which
		// keeps the entity where it stood when grounded.
		if (!entity.getPersistentData().contains("groundX")) {
			entity.getPersistentData().putDouble("groundX", entity.getX());
			entity.getPersistentData().putDouble("groundY", entity.getY());
			entity.getPersistentData().putDouble("groundZ", entity.getZ());
		}
		{
			Entity _ent = entity;
			_ent.teleportTo((entity.getPersistentData().getDouble("groundX")), (entity.getPersistentData().getDouble("groundY")), (entity.getPersistentData().getDouble("groundZ")));
			if (_ent instanceof ServerPlayer _serverPlayer) {
				// Players also get a connection teleport so their client takes the same position
				// and keeps its rotation.
				_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("groundX")), (entity.getPersistentData().getDouble("groundY")), (entity.getPersistentData().getDouble("groundZ")), _ent.getYRot(), _ent.getXRot());
			}
		}
	}
}
