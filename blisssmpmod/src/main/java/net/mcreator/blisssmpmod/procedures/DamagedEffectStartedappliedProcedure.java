/*
 * Applies a one-time cut to a living entity's base movement speed and armor, marked by the
 * persistent "damagedAttribute" flag. Low values are saved under "moveOld" or "armorOld" and
 * dropped to zero; other values lose a fixed amount.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DamagedEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is set before any change, so later calls leave the attributes as they are.
		if (!entity.getPersistentData().getBoolean("damagedAttribute")) {
			entity.getPersistentData().putBoolean("damagedAttribute", true);
			if (entity instanceof LivingEntity _entity
					&& _entity.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
				// Example: speed 0.08 is saved and becomes 0; speed 0.1 becomes 0.07, and
				// "moveOld" is not written.
				if (((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() < 0.1) {
					entity.getPersistentData().putDouble("moveOld", ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
									- entity.getPersistentData().getDouble("moveOld"));
				} else {
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.03);
				}
			}
			if (entity instanceof LivingEntity _entity
					&& _entity.getAttribute(Attributes.ARMOR) != null) {
				// Example: armor 3 is saved and becomes 0; armor 10 becomes 5; armor 0 fails the
				// check and becomes -5.
				if (((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() > 0
						&& ((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() < 5) {
					entity.getPersistentData().putDouble("armorOld", ((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue());
					((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue(
							((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() - entity.getPersistentData().getDouble("armorOld"));
				} else {
					((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() - 5);
				}
			}
		}
	}
}
