/*
 * Starts Saayyy Cheese! only when the holder's cooldown counter is below 1. It plays a beacon
 * sound, sets a 2200-tick cooldown, sets the server tick rate to 1 and adds fixed amounts to four
 * base attribute values of the holder. It then queues a task that sets the rate back to 20 and
 * subtracts the same four amounts. Base values are edited in place rather than through named
 * modifiers, so the raise and the undo must use equal amounts. The undo subtracts from whatever
 * base value stands when the task runs.
 */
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
 * Starts Saayyy Cheese! when its cooldown has expired. It works like Slow Down, but drops the
 * server to the lowest tick rate, 1, so time nearly stops while the holder keeps the same boosts.
 */
public class TimeGemRightClickedProcedure {
	/**
	 * The attribute steps cast entity to LivingEntity, so callers pass a living holder.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any counter value of 1 or more means the ability is still cooling down, and the call
		// does nothing.
		if ((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool < 1) {
			// On the server the sound goes out with a null excluded player, so the holder hears it
			// too. A client world only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.beacon.activate")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The cooldown is written on the holder's attached variables object and then
				// synced, as the other gem procedures do.
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				// 2200 ticks, as for Slow Down: 110 seconds in the message below.
				_vars.TimeGemSayCheeseCool = 2200;
				_vars.syncPlayerVariables(entity);
			}
			// Only a ServerLevel reaches the server's command dispatcher. On a client world the
			// command step is skipped, but the attribute raises below still run.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "tick rate 1");
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + 0.2);
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).getBaseValue() + 1);
			((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get())
					.setBaseValue(((LivingEntity) entity).getAttribute(BuiltInRegistries.ATTRIBUTE.getHolder(new ResourceLocation("minecraft:generic.jump_strength")).get()).getBaseValue() + 0.2);
			((LivingEntity) entity).getAttribute(Attributes.GRAVITY).setBaseValue(((LivingEntity) entity).getAttribute(Attributes.GRAVITY).getBaseValue() + 0.14);
			// The counter is read back after it is set, so 2200 / 20 gives the 110 seconds shown.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A73\u00A7lSaayyy Cheese! \u00A7r\u00A77is now on cooldown for " + Math.round((entity.getData(BlissModVariables.PLAYER_VARIABLES)).TimeGemSayCheeseCool / 20) + " seconds")),
						false);
			// 10 server ticks at a rate of 1 are 10 seconds. Then the rate goes back to 20 and the
			// boosts are undone.
			BlissMod.queueServerWork(10, () -> {
				// The lambda captures world, x, y, z and entity from the call, so the command
				// source sits at the original position. The undo amounts of 0.2, 1, 0.2 and 0.14
				// mirror the raise step for step.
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
