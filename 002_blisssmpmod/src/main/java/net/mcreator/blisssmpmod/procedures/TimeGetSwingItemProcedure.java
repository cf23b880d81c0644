package net.mcreator.blisssmpmod.procedures;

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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Activates Slow Down only when its cooldown is below 1. The entity must be a LivingEntity,
 * because the casts below assume it.
 */
public class TimeGetSwingItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double raytrace_distance = 0;
		boolean entity_found = false;
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool < 1) {
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players; on the client it plays only
				// locally. This lets the same call work on either side.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// 16800 ticks at 20 per second is 840 seconds, which is the figure shown in the
				// message below.
				double _setval = 16800;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).TimeGemSlowDownCool = _setval;
				entity.getData(BlissModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
			// "tick rate 10" halves the tick rate for the whole server, not just this player. It
			// runs at permission level 4 with output suppressed, and only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "tick rate 10");
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.2);
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 1);
			((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get())
					.setBaseValue(((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get()).getBaseValue() + 0.2);
			((LivingEntity) entity).getAttribute(Attributes.GRAVITY).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.GRAVITY).getBaseValue() + 0.14);
			// Reads the cooldown that was just set, so Math.round(16800 / 20) prints 840.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A73\u00A7lSlow Down \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSlowDownCool / 20)
						+ " seconds")), false);
			// Restore the normal tick rate and undo the attribute boosts after 160 ticks
			BlissMod.queueServerWork(160, () -> {
				// Undoes the boosts by subtracting the same amounts that were added. Changing one
				// side without the other leaves a lasting drift in the base attribute. The tick
				// rate is set to 20 whatever it was before.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "tick rate 20");
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() - 0.2);
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() - 1);
				((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get())
						.setBaseValue(((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get()).getBaseValue() - 0.2);
				((LivingEntity) entity).getAttribute(Attributes.GRAVITY).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.GRAVITY).getBaseValue() - 0.14);
			});
		}
	}
}
