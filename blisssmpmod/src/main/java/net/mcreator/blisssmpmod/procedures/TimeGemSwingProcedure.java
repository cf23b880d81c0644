/*
 * Starts Slow Down only when the holder's cooldown counter is below 1. It plays a beacon sound,
 * sets a 2200-tick cooldown, sets the server tick rate to 10 and adds four ADD_VALUE transient
 * modifiers under one shared UUID. The modifiers go on movement speed, attack speed, jump strength
 * and gravity. A task queued for 160 ticks then sets the rate to 20 and removes the modifiers by
 * that UUID. One UUID serves all four attributes because each attribute instance keeps its own
 * modifier map.
 */
package net.mcreator.blisssmpmod.procedures;

import java.util.UUID;

import net.mcreator.blisssmpmod.BlissMod;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Starts Slow Down when its cooldown has expired. The tick-rate command changes the rate for the
 * entire server, not only the holder.
 */
public class TimeGemSwingProcedure {
	// The boosts are transient modifiers: they are never saved and a respawned player starts without them.
	private static final UUID SLOW_DOWN = UUID.fromString("6f1c2a52-3b7e-4d0a-9c1e-5a2b8d4e7f01");

	/**
	 * The attribute steps cast entity to LivingEntity, so callers pass a living holder.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		// A counter of 1 or more means the ability is cooling down, and nothing below runs.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool < 1) {
			// A null excluded player on the server lets the holder hear the sound along with
			// nearby players. The client branch plays it locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The cooldown is written on the attached variables object, then synced like the
				// other gem counters.
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 2200 ticks, which the message below reports as 110 seconds.
				_vars.TimeGemSlowDownCool = 2200;
				_vars.syncPlayerVariables(entity);
			}
			// Runs with permission level 4 and suppressed output, so the command works without an
			// operator and prints nothing.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "tick rate 10");
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(new AttributeModifier(SLOW_DOWN, "Slow Down", 0.2, AttributeModifier.Operation.ADD_VALUE));
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).addTransientModifier(new AttributeModifier(SLOW_DOWN, "Slow Down", 1, AttributeModifier.Operation.ADD_VALUE));
			((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get())
					.addTransientModifier(new AttributeModifier(SLOW_DOWN, "Slow Down", 0.2, AttributeModifier.Operation.ADD_VALUE));
			((LivingEntity) entity).getAttribute(Attributes.GRAVITY).addTransientModifier(new AttributeModifier(SLOW_DOWN, "Slow Down", 0.14, AttributeModifier.Operation.ADD_VALUE));
			// The client-side check means the chat line is sent from the server's copy of the
			// player.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A73\u00A7lSlow Down \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool / 20) + " seconds")),
						false);
			// The task always restores the tick rate to 20, whatever it was before. It adjusts the
			// attributes of the same entity captured here.
			BlissMod.queueServerWork(160, () -> {
				// Under normal ticking the 2200-tick cooldown outlasts this 160-tick task, so no
				// second cast adds a modifier under the same UUID while these are still on.
				// removeModifier by UUID does nothing for an attribute that no longer holds the
				// modifier.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "tick rate 20");
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SLOW_DOWN);
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).removeModifier(SLOW_DOWN);
				((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get())
						.removeModifier(SLOW_DOWN);
				((LivingEntity) entity).getAttribute(Attributes.GRAVITY).removeModifier(SLOW_DOWN);
			});
		}
	}
}
