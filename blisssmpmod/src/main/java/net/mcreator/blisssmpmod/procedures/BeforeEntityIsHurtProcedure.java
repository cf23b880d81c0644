/*
 * Adjusts damage in the hurt event before it is applied. When a player is hurt, it may cancel the
 * damage for immortality or Magma conditions, charges Flux on lightning, and records Astra health.
 * When a player attacks, it cancels player-versus-player damage while world PVP is off, ignites
 * targets during heatwave and triples damage to undead. Cancelling does not stop the later steps,
 * which still run.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingHurtEvent;

/**
 * With no bus given, this listens on the game event bus, where the hurt event is posted.
 */
@EventBusSubscriber
public class BeforeEntityIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Overload with no event: nothing can be cancelled or changed, so only the health record, the
	 * Flux charge and the ignition take effect.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	/**
	 * The event may be null, and every cancel or amount change is guarded by an instanceof check,
	 * which fails for null, so those steps are skipped.
	 */
	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null)
			return;
		if (entity instanceof Player) {
			// Any positive "immortalityG" value in persistent data blocks all damage to the
			// player.
			if (entity.getPersistentData().getDouble("immortalityG") > 0) {
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			}
			// Gem type 12 cancels lava and fire damage, and also damage of any kind while either
			// eruption flag is set.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12 && (damagesource.is(DamageTypes.LAVA) || damagesource.is(DamageTypes.IN_FIRE)
					|| damagesource.is(DamageTypes.ON_FIRE) || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionLand
					|| (entity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemEruptionJumped)) {
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			}
			// Struck by lightning, a Flux holder is charged for 10 seconds.
			if (((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 8 || (entity.getData(BlissModVariables.PLAYER_VARIABLES)).FluxGemActive) && damagesource.is(DamageTypes.LIGHTNING_BOLT)) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.FluxGemChargedDuration = 200;
					_vars.syncPlayerVariables(entity);
				}
			}
			// The hurt event comes before health is reduced, so this stores the health the player
			// had before the hit.
			if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 7) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.AstraDeathHealth = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
		// Environmental damage has no source entity, which fails this check.
		if (sourceentity instanceof Player) {
			// While the PVP timer runs, a player's damage to another player is cancelled.
			if (!BlissModVariables.WorldWidePVP && entity instanceof Player && entity != sourceentity) {
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			}
			if ((sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 12 && (sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).MagmaGemHeatwaveModeDuration > 0) {
				// Fire time is read in whole seconds and 2 are added, for example 90 ticks gives 4
				// and asks for 6 seconds; nothing is added once 20 seconds remain.
				if (entity.getRemainingFireTicks() / 20 < 20) {
					entity.igniteForSeconds((int) (entity.getRemainingFireTicks() / 20 + 2));
				}
			}
			// The damage is only raised when a real hurt event was passed in.
			if ((sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).GemType == 6 && entity.getType().is(EntityTypeTags.UNDEAD)
					&& (sourceentity.getData(BlissModVariables.PLAYER_VARIABLES)).GemTier > 1) {
				// 200% more damage to undead mobs.
				if (event instanceof LivingHurtEvent _hurt)
					_hurt.setAmount(_hurt.getAmount() * 3);
			}
		}
	}
}
