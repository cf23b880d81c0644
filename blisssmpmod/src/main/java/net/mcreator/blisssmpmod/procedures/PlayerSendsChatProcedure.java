/*
 * Runs a two-step chat dialogue for choosing whom to revive, driven by per-player flags. While
 * RevivalState is set, the next chat line is taken as the name. It is stored in the world variable
 * RevivalNameSelect, and RevivalConfirm is raised with a y/n prompt. While RevivalConfirm is set,
 * a yes clears both flags and sets RevivalActive, and a no returns to the name step. Messages
 * taken by the dialogue are cancelled, so they never reach public chat.
 */
package net.mcreator.blisssmpmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.blisssmpmod.configuration.BlissConfigConfiguration;
import net.mcreator.blisssmpmod.network.BlissModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class PlayerSendsChatProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The raw text is used, so the name is stored exactly as typed, without chat decoration.
		execute(event, event.getPlayer().level(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, Entity entity, String message_text) {
		execute(null, world, entity, message_text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String message_text) {
		if (entity == null || message_text == null)
			return;
		// Checked before RevivalState because that flag stays set while confirming; in the other
		// order, the y/n answer would be stored as a new name.
		if (entity.getData(BlissModVariables.PLAYER_VARIABLES).RevivalConfirm) {
			// Matching is exact and case-sensitive, so "Yes" or "y " with a trailing space is not
			// accepted.
			if (message_text.equals("y") || message_text.equals("yes")) {
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalConfirm = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalState = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalActive = true;
					_vars.syncPlayerVariables(entity);
				}
				// The two instructions differ only in whether the tome is consumed when the target
				// is not active, as chosen by the config flag.
				if (BlissConfigConfiguration.NO_PLAYER_CONSUME.get() == true) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								("Right click the Revival Tome to revive the person, the person must be active for this to work, the item will be consumed regardless if they are not active")),
								false);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								("Right click the Revival Tome to revive the person, the person must be active for this to work, the item will not be consumed if they are not active")),
								false);
				}
			} else if (message_text.equals("n") || message_text.equals("no")) {
				{
					// Answering no clears the confirmation and re-arms the name step, so the next
					// chat line is read as a new name.
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalConfirm = false;
					_vars.syncPlayerVariables(entity);
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalState = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
					_vars.RevivalActive = false;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Please retype the name of the person you want to revive"), false);
			}
			// Every reply in this step is cancelled. A reply that is neither yes nor no leaves all
			// flags unchanged, so the prompt stays open.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		} else if (entity.getData(BlissModVariables.PLAYER_VARIABLES).RevivalState) {
			// The name is stored world-wide, so a later selection by any player replaces it.
			BlissModVariables.WorldVariables.get(world).RevivalNameSelect = message_text;
			BlissModVariables.WorldVariables.get(world).syncData(world);
			{
				BlissModVariables.PlayerVariables _vars = entity.getData(BlissModVariables.PLAYER_VARIABLES);
				_vars.RevivalConfirm = true;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("The person you want to revive is " + message_text)), false);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Are you sure this is the name?" + " " + "(y/n)")), false);
			// Cancellation applies only when the chat event is passed in; the public overload
			// passes a null event, so nothing is cancelled there.
			if (event instanceof ICancellableEvent _cancellable)
				_cancellable.setCanceled(true);
		}
	}
}
