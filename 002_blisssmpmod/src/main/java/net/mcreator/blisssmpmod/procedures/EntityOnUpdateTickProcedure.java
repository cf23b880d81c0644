package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Registered on the game event bus, so this runs before every entity's tick.
 */
@EventBusSubscriber
public class EntityOnUpdateTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double amount = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// Only server-side non-player entities are handled. Players get no countdowns and no
		// attribute changes here.
		if (!world.isClientSide() && !(entity instanceof Player)) {
			// Each "...Debuffer" value is a countdown in ticks. Its "...Logical" flag records
			// whether the penalty is applied. The penalty is subtracted once while the countdown
			// runs and added back once after it reaches 0. The add and subtract amounts must stay
			// equal or the attribute drifts.
			if (entity.getPersistentData().getDouble("speedStormDebuffer") > 0) {
				entity.getPersistentData().putDouble("speedStormDebuffer", (entity.getPersistentData().getDouble("speedStormDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("speedStormDebufferLogical")) {
					entity.getPersistentData().putBoolean("speedStormDebufferLogical", true);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.ATTACK_SPEED) != null)
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.MOVEMENT_SPEED) != null)
						((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
								((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02);
				}
			} else if (entity.getPersistentData().getBoolean("speedStormDebufferLogical")) {
				entity.getPersistentData().putBoolean("speedStormDebufferLogical", false);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.ATTACK_SPEED) != null)
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.MOVEMENT_SPEED) != null)
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02);
			}
			// Uses the same amounts as speed storm and stacks with it. Both active give -0.6
			// attack speed and -0.04 movement speed.
			if (entity.getPersistentData().getDouble("slothsSedativeDebuffer") > 0) {
				entity.getPersistentData().putDouble("slothsSedativeDebuffer", (entity.getPersistentData().getDouble("slothsSedativeDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("slothsSedativeDebufferLogical")) {
					entity.getPersistentData().putBoolean("slothsSedativeDebufferLogical", true);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.ATTACK_SPEED) != null)
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 0.3);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.MOVEMENT_SPEED) != null)
						((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
								((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.02);
				}
			} else if (entity.getPersistentData().getBoolean("slothsSedativeDebufferLogical")) {
				entity.getPersistentData().putBoolean("slothsSedativeDebufferLogical", false);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.ATTACK_SPEED) != null)
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 0.3);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.MOVEMENT_SPEED) != null)
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(
							((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.02);
			}
			// Subtracts 0.2 attack damage while counting, and restores it at 0.
			if (entity.getPersistentData().getDouble("frailerDebuffer") > 0) {
				entity.getPersistentData().putDouble("frailerDebuffer", (entity.getPersistentData().getDouble("frailerDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
					entity.getPersistentData().putBoolean("frailerDebufferLogical", true);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.ATTACK_DAMAGE) != null)
						((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() - 0.2);
				}
			} else if (entity.getPersistentData().getBoolean("frailerDebufferLogical")) {
				entity.getPersistentData().putBoolean("frailerDebufferLogical", false);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.ATTACK_DAMAGE) != null)
					((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + 0.2);
			}
			// Only counts down; no attribute is tied to it here.
			if (entity.getPersistentData().getDouble("unfortunateDebuffer") > 0) {
				entity.getPersistentData().putDouble("unfortunateDebuffer", (entity.getPersistentData().getDouble("unfortunateDebuffer") - 1));
			}
			// Stacks with the hpDrainer penalty, so both active lower max health by 3 + 4 = 7.
			if (entity.getPersistentData().getDouble("circleOfLifeDebuffer") > 0) {
				entity.getPersistentData().putDouble("circleOfLifeDebuffer", (entity.getPersistentData().getDouble("circleOfLifeDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
					entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", true);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.MAX_HEALTH) != null)
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 3);
				}
			} else if (entity.getPersistentData().getBoolean("circleOfLifeDebufferLogical")) {
				entity.getPersistentData().putBoolean("circleOfLifeDebufferLogical", false);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.MAX_HEALTH) != null)
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 3);
			}
			// Only counts down; no attribute is tied to it here.
			if (entity.getPersistentData().getDouble("spaceGemSlip") > 0) {
				entity.getPersistentData().putDouble("spaceGemSlip", (entity.getPersistentData().getDouble("spaceGemSlip") - 1));
			}
			// Counts ticks at 20 per second. The position is saved at 1200 ticks (60 s) and at
			// 12000 ticks (600 s), where the counter restarts. So each 10-minute cycle refreshes
			// "pastX/Y/Z" twice. Exact == is reliable because the value grows from 0 in whole
			// steps.
			entity.getPersistentData().putDouble("inGameExisted", (entity.getPersistentData().getDouble("inGameExisted") + 1));
			if (entity.getPersistentData().getDouble("inGameExisted") == (600 * 20)) {
				entity.getPersistentData().putDouble("inGameExisted", 0);
				entity.getPersistentData().putDouble("pastX", (entity.getX()));
				entity.getPersistentData().putDouble("pastY", (entity.getY()));
				entity.getPersistentData().putDouble("pastZ", (entity.getZ()));
			} else if (entity.getPersistentData().getDouble("inGameExisted") == (60 * 20)) {
				entity.getPersistentData().putDouble("pastX", (entity.getX()));
				entity.getPersistentData().putDouble("pastY", (entity.getY()));
				entity.getPersistentData().putDouble("pastZ", (entity.getZ()));
			}
			// Subtracts 4 max health while counting, and restores it at 0.
			if (entity.getPersistentData().getDouble("hpDrainerDebuffer") > 0) {
				entity.getPersistentData().putDouble("hpDrainerDebuffer", (entity.getPersistentData().getDouble("hpDrainerDebuffer") - 1));
				if (!entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
					entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", true);
					if (entity instanceof LivingEntity _entity
							&& _entity.getAttribute(Attributes.MAX_HEALTH) != null)
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
								.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() - 4);
				}
			} else if (entity.getPersistentData().getBoolean("hpDrainerDebufferLogical")) {
				entity.getPersistentData().putBoolean("hpDrainerDebufferLogical", false);
				if (entity instanceof LivingEntity _entity
						&& _entity.getAttribute(Attributes.MAX_HEALTH) != null)
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 4);
			}
		}
	}
}
