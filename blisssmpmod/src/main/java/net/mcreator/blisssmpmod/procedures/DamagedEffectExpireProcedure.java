/*
 * Reverses the damaged effect's stat penalty when it expires, but only while the damagedAttribute
 * flag is set. The flag is cleared first, so a second call restores nothing. Movement speed and
 * armor are each raised by the amount saved in moveOld or armorOld and that saved value is then
 * zeroed. If nothing positive was saved, a fixed 0.03 speed or 5 armor is added back instead.
 */
package net.mcreator.blisssmpmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DamagedEffectExpireProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getBoolean("damagedAttribute")) {
			entity.getPersistentData().putBoolean("damagedAttribute", (false));
			if (entity instanceof LivingEntity && ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED) != null) {
				// Example: a base speed of 0.07 with moveOld 0.03 becomes 0.1, and moveOld returns
				// to 0.
				if (entity.getPersistentData().getDouble("moveOld") > 0) {
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + (entity.getPersistentData().getDouble("moveOld"))));
					entity.getPersistentData().putDouble("moveOld", 0);
				} else {
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.03));
				}
			}
			if (entity instanceof LivingEntity && ((LivingEntity) entity).getAttribute(Attributes.ARMOR) != null) {
				// Armor follows the same rule, falling back to adding 5 when armorOld is 0 or
				// missing.
				if (entity.getPersistentData().getDouble("armorOld") > 0) {
					((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() + (entity.getPersistentData().getDouble("armorOld"))));
					entity.getPersistentData().putDouble("armorOld", 0);
				} else {
					((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue((((LivingEntity) entity).getAttribute(Attributes.ARMOR).getBaseValue() + 5));
				}
			}
		}
	}
}
